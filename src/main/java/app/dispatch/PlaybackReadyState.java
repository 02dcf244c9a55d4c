/*
 * Holds one ready playback state: a required extraction result, an optional resume point and an
 * optional media index, with the extraction's source URL served as the label. Equality, hashing
 * and toString cover only the three constructor fields.
 */
package app.dispatch;

import app.media.player.PlaybackResume;
import app.media3.ExtractionResult;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackReadyState implements LabeledItem {
    public final ExtractionResult extraction;
    public final PlaybackResume playbackResume;
    public final Integer refreshingMediaIndex;
    /**
     * Copied from extraction.sourceUrl at construction and used as the label. It is left out of equals
     * and hashCode because it follows from extraction.
     */
    public final String url;

    /**
     * Bit 2 of i decides the resume point: i = 2 stores null, i = 0 keeps playbackResume; the
     * media index is always null here.
     */
    public PlaybackReadyState(ExtractionResult extraction, PlaybackResume playbackResume, int i) {
        this(extraction, (i & 2) != 0 ? null : playbackResume, (Integer) null);
    }

    @Override // app.dispatch.LabeledItem
    public final String getLabel() {
        return this.url;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackReadyState)) {
            return false;
        }
        PlaybackReadyState playbackReadyState = (PlaybackReadyState) other;
        return Intrinsics.areEqual(this.extraction, playbackReadyState.extraction) && Intrinsics.areEqual(this.playbackResume, playbackReadyState.playbackResume) && Intrinsics.areEqual(this.refreshingMediaIndex, playbackReadyState.refreshingMediaIndex);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the three fields with multiplier 31, null ones adding 0, matching the fields
        // equals compares.
        int iHashCode = this.extraction.hashCode() * 31;
        PlaybackResume playbackResume = this.playbackResume;
        int iHashCode2 = (iHashCode + (playbackResume == null ? 0 : playbackResume.hashCode())) * 31;
        Integer num = this.refreshingMediaIndex;
        return iHashCode2 + (num != null ? num.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Ready(extraction=" + this.extraction + ", playbackResume=" + this.playbackResume + ", refreshingMediaIndex=" + this.refreshingMediaIndex + ")";
    }

    /**
     * A null extraction throws here, before any field is set.
     */
    public PlaybackReadyState(ExtractionResult extraction, PlaybackResume playbackResume, Integer num) {
        Intrinsics.checkNotNullParameter(extraction, "extraction");
        this.extraction = extraction;
        this.playbackResume = playbackResume;
        this.refreshingMediaIndex = num;
        this.url = extraction.sourceUrl;
    }
}
