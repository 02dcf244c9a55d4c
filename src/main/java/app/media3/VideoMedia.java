/*
 * Value type for one video item: a video source, an optional separate audio source and an optional
 * duration, with equality, hashing and text form built from all three.
 */
package app.media3;

import kotlin.jvm.internal.Intrinsics;

public final class VideoMedia implements Media {
    public final PlaybackSource videoSource;
    public final PlaybackSource audioSource;
    public final Long durationSeconds;

    public VideoMedia(PlaybackSource videoSource, PlaybackSource audioSource, Long durationSeconds) {
        this.videoSource = videoSource;
        this.audioSource = audioSource;
        this.durationSeconds = durationSeconds;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VideoMedia)) {
            return false;
        }
        VideoMedia other = (VideoMedia) o;
        // Both sources are compared through PlaybackSource.equals, so URL, headers, format, MIME
        // type, format id and cookies must all match.
        if (!Intrinsics.areEqual(videoSource, other.videoSource)) {
            return false;
        }
        if (!Intrinsics.areEqual(audioSource, other.audioSource)) {
            return false;
        }
        if (!Intrinsics.areEqual(durationSeconds, other.durationSeconds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // videoSource is hashed without a null check, and a null audioSource or duration adds 0.
        // Example: with both of those null, the hash is videoSource.hashCode() * 961.
        int result = videoSource.hashCode() * 31;
        result = (result + (audioSource == null ? 0 : audioSource.hashCode())) * 31;
        return result + (durationSeconds != null ? durationSeconds.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Video(videoSource=" + videoSource + ", audioSource=" + audioSource + ", durationSeconds=" + durationSeconds + ")";
    }
}
