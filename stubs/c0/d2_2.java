package c0;

/**
 * Stand-in for the lambda rememberTransformableState wraps around its latest onTransform state: each call hands
 * the zoom change, pan and rotation to the onTransform that state holds now.
 */
public final class d2_2 implements qa.f_2 {
    public final Object latest;

    public d2_2(int kind, Object latest) {
        this.latest = latest;
    }

    @Override
    public Object g(Object zoomChange, Object pan, Object rotation) {
        return ((qa.f_2) ((s0.l2_2) latest).getValue()).g(zoomChange, pan, rotation);
    }
}
