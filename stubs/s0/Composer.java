package s0;

/**
 * Compose's Composer.Companion under its readable name: Empty is s0.n_2.a.
 */
public final class Composer {
    public static final EmptyMarker Empty = n_2.a;

    private Composer() {
    }
}
