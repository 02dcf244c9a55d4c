/*
 * Immutable record of one extraction: the source link, platform, text metadata, a list of media
 * items and an optional background audio track. copy builds a new record from an existing one. It
 * takes sourceUrl, platform, author and backgroundAudio from the original unchanged, and for each
 * of the other four fields a mask bit chooses between the original's value and the given one.
 * equals, hashCode and toString cover all eight fields in declaration order.
 */
package app.media3;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ExtractionResult {
    public final String sourceUrl;
    public final String platform;
    public final String title;
    public final String author;
    public final String description;
    public final String thumbnailUrl;
    public final List<Media> media;
    public final AudioMedia backgroundAudio;

    public ExtractionResult(String sourceUrl, String platform, String title, String author, String description, String thumbnailUrl, List<Media> media, AudioMedia backgroundAudio) {
        // Only sourceUrl is checked here, yet hashCode calls media.hashCode() without a null
        // check, so callers pass a non-null list.
        Intrinsics.checkNotNullParameter(sourceUrl, "sourceUrl");
        this.sourceUrl = sourceUrl;
        this.platform = platform;
        this.title = title;
        this.author = author;
        this.description = description;
        this.thumbnailUrl = thumbnailUrl;
        this.media = media;
        this.backgroundAudio = backgroundAudio;
    }

    // A set bit in mask keeps the original's value instead of the given one.
    public static ExtractionResult copy(ExtractionResult result, String title, String description, String thumbnailUrl, ArrayList<Media> media, int mask) {
        String sourceUrl = result.sourceUrl;
        String platform = result.platform;
        // Each bit matches the field's position among the constructor parameters: title is
        // parameter 2, so 1<<2 = 4; description at 4 gives 0x10, thumbnailUrl at 5 gives 0x20 and
        // media at 6 gives 0x40. Example: mask 0x44 keeps the original title and media and takes
        // the given description and thumbnail.
        String newTitle = (mask & 4) != 0 ? result.title : title;
        String author = result.author;
        String newDescription = (mask & 0x10) != 0 ? result.description : description;
        String newThumbnailUrl = (mask & 0x20) != 0 ? result.thumbnailUrl : thumbnailUrl;
        List<Media> newMedia = (mask & 0x40) != 0 ? result.media : media;
        AudioMedia backgroundAudio = result.backgroundAudio;
        Intrinsics.checkNotNullParameter(sourceUrl, "sourceUrl");
        // This check runs on the value chosen above, so a null media argument fails only when bit
        // 0x40 is clear.
        Intrinsics.checkNotNullParameter(newMedia, "media");
        return new ExtractionResult(sourceUrl, platform, newTitle, author, newDescription, newThumbnailUrl, newMedia, backgroundAudio);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExtractionResult)) {
            return false;
        }
        ExtractionResult other = (ExtractionResult) o;
        if (!Intrinsics.areEqual(sourceUrl, other.sourceUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(platform, other.platform)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(author, other.author)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(thumbnailUrl, other.thumbnailUrl)) {
            return false;
        }
        // List equality goes element by element in order, so the same items in a different order
        // make two results unequal.
        if (!Intrinsics.areEqual(media, other.media)) {
            return false;
        }
        if (!Intrinsics.areEqual(backgroundAudio, other.backgroundAudio)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = sourceUrl.hashCode() * 31;
        result = (result + (platform == null ? 0 : platform.hashCode())) * 31;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        result = (result + (author == null ? 0 : author.hashCode())) * 31;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        result = (result + (thumbnailUrl == null ? 0 : thumbnailUrl.hashCode())) * 31;
        result = (media.hashCode() + result) * 31;
        return result + (backgroundAudio != null ? backgroundAudio.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ExtractionResult(sourceUrl=" + sourceUrl + ", platform=" + platform + ", title=" + title + ", author=" + author
                + ", description=" + description + ", thumbnailUrl=" + thumbnailUrl + ", media=" + media + ", backgroundAudio=" + backgroundAudio + ")";
    }
}
