package s0;

/**
 * Stand-in for Compose's Composer.Empty marker type: rememberedValue() gives the one instance, s0.n_2.a, for a
 * slot that holds nothing yet.
 */
public final class t0_2 implements EmptyMarker {
    t0_2() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
