/*
 * Value type for one audio item: a playback source plus an optional duration and artwork link,
 * with equality, hashing and text form built from those three fields.
 */
package app.media3;

import kotlin.jvm.internal.Intrinsics;

public final class AudioMedia implements Media {
    public final PlaybackSource source;
    public final Long durationSeconds;
    public final String artworkUrl;

    public AudioMedia(PlaybackSource source, Long durationSeconds, String artworkUrl) {
        this.source = source;
        this.durationSeconds = durationSeconds;
        this.artworkUrl = artworkUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AudioMedia)) {
            return false;
        }
        AudioMedia other = (AudioMedia) o;
        // Intrinsics.areEqual is null-safe, so two null fields count as equal, and a null against
        // a non-null value does not.
        if (!Intrinsics.areEqual(source, other.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(durationSeconds, other.durationSeconds)) {
            return false;
        }
        if (!Intrinsics.areEqual(artworkUrl, other.artworkUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // source is hashed with no null check, so hashing needs a non-null source; a null duration
        // or artwork link adds 0.
        int result = source.hashCode() * 31;
        result = (result + (durationSeconds == null ? 0 : durationSeconds.hashCode())) * 31;
        return result + (artworkUrl != null ? artworkUrl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Audio(source=" + source + ", durationSeconds=" + durationSeconds + ", artworkUrl=" + artworkUrl + ")";
    }
}
