package e4;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Media3's TrackSelectionParameters, with only the disabled track types (I; 2 is video); a()
 * buildUpon, whose l(type, disabled) is setTrackTypeDisabled and b() build.
 */
public final class TrackSelectionParameters {
    public static final TrackSelectionParameters DEFAULT = new TrackSelectionParameters(Collections.emptySet());

    public final Set<Integer> I;

    TrackSelectionParameters(Set<Integer> disabledTrackTypes) {
        this.I = Collections.unmodifiableSet(disabledTrackTypes);
    }

    public Builder a() {
        return new Builder(new HashSet<>(I));
    }

    /** Stand-in for TrackSelectionParameters.Builder. */
    public static final class Builder {
        private final Set<Integer> disabled;

        Builder(Set<Integer> disabled) {
            this.disabled = disabled;
        }

        public Builder l(int trackType, boolean disabled) {
            if (disabled) {
                this.disabled.add(trackType);
            } else {
                this.disabled.remove(trackType);
            }
            return this;
        }

        public TrackSelectionParameters b() {
            // The set is not copied, so calling l after b changes parameters already built. Media3
            // builds an immutable copy.
            return new TrackSelectionParameters(disabled);
        }
    }
}
