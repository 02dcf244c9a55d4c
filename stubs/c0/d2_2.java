package c0;

/**
 * Stand-in for the lambda rememberTransformableState wraps around its latest onTransform state; the views take no
 * gestures here, so it is never called.
 */
public final class d2_2 {
    public final Object latest;

    public d2_2(int kind, Object latest) {
        this.latest = latest;
    }
}
