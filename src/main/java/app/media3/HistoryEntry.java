/*
 * Immutable row describing one viewed item: its id, source link, platform, title, author, media
 * kind and count, optional duration, view time and whether a thumbnail exists. The constructor
 * takes an extra defaults mask that can force hasThumbnail to false. equals, hashCode and toString
 * then compare, hash and print the ten stored fields.
 */
package app.media3;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryEntry {
    public final long id;
    public final String sourceUrl;
    public final String platform;
    public final String title;
    public final String author;
    public final MediaKind mediaKind;
    public final int mediaCount;
    public final Long durationSeconds;
    public final long viewedAtEpochMillis;
    public final boolean hasThumbnail;

    // Bit 0x400 of defaults makes hasThumbnail false regardless of the given value.
    public HistoryEntry(long id, String sourceUrl, String platform, String title, String author, MediaKind mediaKind, int mediaCount, Long durationSeconds, long viewedAtEpochMillis, boolean hasThumbnail, int defaults) {
        Intrinsics.checkNotNullParameter(sourceUrl, "sourceUrl");
        // Example: passing true with defaults 0x400 stores false, while passing true with defaults
        // 0 stores true; no other bit of defaults is read.
        boolean hasThumbnailValue = (defaults & 0x400) != 0 ? false : hasThumbnail;
        this.id = id;
        this.sourceUrl = sourceUrl;
        this.platform = platform;
        this.title = title;
        this.author = author;
        this.mediaKind = mediaKind;
        this.mediaCount = mediaCount;
        this.durationSeconds = durationSeconds;
        this.viewedAtEpochMillis = viewedAtEpochMillis;
        this.hasThumbnail = hasThumbnailValue;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HistoryEntry)) {
            return false;
        }
        HistoryEntry other = (HistoryEntry) o;
        // mediaKind is compared with ==, by reference; the other fields use value equality, with
        // the nullable strings and the duration compared null-safely.
        return id == other.id && Intrinsics.areEqual(sourceUrl, other.sourceUrl) && Intrinsics.areEqual(platform, other.platform)
                && Intrinsics.areEqual(title, other.title) && Intrinsics.areEqual(author, other.author)
                && mediaKind == other.mediaKind && mediaCount == other.mediaCount
                && Intrinsics.areEqual(durationSeconds, other.durationSeconds)
                && viewedAtEpochMillis == other.viewedAtEpochMillis && hasThumbnail == other.hasThumbnail;
    }

    @Override
    public final int hashCode() {
        // sourceUrl and mediaKind are hashed with no null check, so both must be non-null for
        // hashing; id and viewedAtEpochMillis go through Long.hashCode, which folds the high and
        // low 32 bits together.
        int result = (Long.hashCode(id) * 31 + sourceUrl.hashCode()) * 31;
        result = (result + (platform == null ? 0 : platform.hashCode())) * 31;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        result = (result + (author == null ? 0 : author.hashCode())) * 31;
        result = (mediaKind.hashCode() + result) * 31;
        result = (Integer.hashCode(mediaCount) + result) * 31;
        result = (result + (durationSeconds != null ? durationSeconds.hashCode() : 0)) * 31;
        // the thumbnail slot is always empty: it adds 0 and one more factor of 31
        result = (result + Long.hashCode(viewedAtEpochMillis)) * 961;
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(hasThumbnail) + result;
    }

    @Override
    public final String toString() {
        // Arrays.toString of a null array returns "null", so the text always shows thumbnail=null.
        String thumbnail = Arrays.toString((byte[]) null);
        return "HistoryEntry(id=" + id + ", sourceUrl=" + sourceUrl + ", platform=" + platform + ", title=" + title + ", author=" + author
                + ", mediaKind=" + mediaKind + ", mediaCount=" + mediaCount + ", durationSeconds=" + durationSeconds + ", viewedAtEpochMillis=" + viewedAtEpochMillis
                + ", thumbnail=" + thumbnail + ", hasThumbnail=" + hasThumbnail + ")";
    }
}
