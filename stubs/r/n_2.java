package r;

/**
 * Stand-in for Compose's DefaultTransformableState: holds its onTransform; no gestures reach it here.
 */
public final class n_2 {
    public final c0.d2_2 onTransform;

    public n_2(c0.d2_2 onTransform) {
        this.onTransform = onTransform;
    }
}
