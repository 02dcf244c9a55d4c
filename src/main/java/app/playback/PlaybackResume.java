/*
 * Immutable snapshot of where playback should continue: media item index, position and whether to
 * play once ready, with equality and hashing over all three fields.
 */
package app.playback;

public final class PlaybackResume {
    public final int mediaIndex;
    public final long positionMs;
    public final boolean playWhenReady;

    public PlaybackResume(int i, long j, boolean z) {
        this.mediaIndex = i;
        this.positionMs = j;
        this.playWhenReady = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackResume)) {
            return false;
        }
        PlaybackResume playbackResume = (PlaybackResume) obj;
        if (this.mediaIndex != playbackResume.mediaIndex) {
            return false;
        }
        if (this.positionMs != playbackResume.positionMs) {
            return false;
        }
        return this.playWhenReady == playbackResume.playWhenReady;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the multiply-by-31 scheme, (index hash × 31 + position hash) ×
        // 31 + flag hash, so equal snapshots hash alike.
        int c = (Integer.hashCode(this.mediaIndex) * 31 + Long.hashCode(this.positionMs)) * 31;
        return Boolean.hashCode(this.playWhenReady) + c;
    }

    @Override
    public final String toString() {
        return "PlaybackResume(mediaIndex=" + this.mediaIndex + ", positionMs=" + this.positionMs + ", playWhenReady=" + this.playWhenReady + ")";
    }
}
