package runtime;

/**
 * Compose's Composer.Empty under its readable name: VALUE is s0.n_2.a.
 */
public final class EmptyMarker {
    public static final EmptyValue VALUE = s0.n_2.a;

    private EmptyMarker() {
    }
}
