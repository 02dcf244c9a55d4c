/*
 * Immutable value of a media index, a position in milliseconds and a playWhenReady flag, with
 * equals, hashCode and toString over all three fields.
 */
package app.media.player;

public final class PlaybackResume {

    public final int mediaIndex;
    public final long positionMs;
    public final boolean playWhenReady;

    public PlaybackResume(int mediaIndex, long positionMs, boolean playWhenReady) {
        this.mediaIndex = mediaIndex;
        this.positionMs = positionMs;
        this.playWhenReady = playWhenReady;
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
        if (this.mediaIndex != playbackResume.mediaIndex || this.positionMs != playbackResume.positionMs || this.playWhenReady != playbackResume.playWhenReady) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: index 1, position 0 and false give (1*31+0)*31 = 961. Boolean.hashCode(false)
        // adds 1237, for 2198.
        int hash = (Integer.hashCode(this.mediaIndex) * 31 + Long.hashCode(this.positionMs)) * 31;
        return Boolean.hashCode(this.playWhenReady) + hash;
    }

    @Override
    public final String toString() {
        return "PlaybackResume(mediaIndex=" + this.mediaIndex + ", positionMs=" + this.positionMs + ", playWhenReady=" + this.playWhenReady + ")";
    }
}
