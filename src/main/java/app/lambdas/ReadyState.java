/*
 * Player state holding a finished MediaInfo, optional playback resume data, and an optional index
 * of the media being refreshed. Its source URL is copied from the MediaInfo.
 */
package app.lambdas;

import app.playback.PlaybackResume;

import extraction.MediaInfo;

public final class ReadyState implements PlayerState {
    public final MediaInfo extraction;
    public final PlaybackResume playbackResume;
    public final Integer refreshingMediaIndex;
    public final String sourceUrl;

    public ReadyState(MediaInfo extraction, PlaybackResume playbackResume, int defaults) {
        // Bit 2 of defaults drops playbackResume. For example, defaults 2 gives a null resume,
        // while defaults 0 keeps the one passed in. refreshingMediaIndex is always null through
        // this constructor.
        this(extraction, (defaults & 2) != 0 ? null : playbackResume, (Integer) null);
    }

    public ReadyState(MediaInfo extraction, PlaybackResume playbackResume, Integer num) {
        sa.j_2.e(extraction, "extraction");
        this.extraction = extraction;
        this.playbackResume = playbackResume;
        this.refreshingMediaIndex = num;
        this.sourceUrl = extraction.sourceUrl;
    }

    @Override
    public final String getSourceUrl() {
        return this.sourceUrl;
    }

    /**
     * sourceUrl is left out of the comparison because it is taken from extraction, which is
     * compared.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadyState)) {
            return false;
        }
        ReadyState readyState = (ReadyState) other;
        if (!sa.j_2.a(this.extraction, readyState.extraction)) {
            return false;
        }
        if (!sa.j_2.a(this.playbackResume, readyState.playbackResume)) {
            return false;
        }
        if (!sa.j_2.a(this.refreshingMediaIndex, readyState.refreshingMediaIndex)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.extraction.hashCode() * 31;
        PlaybackResume playbackResume = this.playbackResume;
        int i = 0;
        // Null fields hash as 0. For example, an extraction hash of 1 with both optional fields
        // null gives (31 + 0) * 31 + 0 = 961.
        int partial = (hashCode + (playbackResume == null ? 0 : playbackResume.hashCode())) * 31;
        Integer num = this.refreshingMediaIndex;
        if (num != null) {
            i = num.hashCode();
        }
        return partial + i;
    }

    public final String toString() {
        return "Ready(extraction=" + this.extraction + ", playbackResume=" + this.playbackResume + ", refreshingMediaIndex=" + this.refreshingMediaIndex + ")";
    }
}
