package c0;

import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the lambda rememberTransformableState wraps around its latest onTransform state: each call hands
 * the zoom change, pan and rotation to the onTransform that state holds now.
 */
public final class d2_2 implements Function3 {
    public final Object latest;

    public d2_2(int kind, Object latest) {
        this.latest = latest;
    }

    @Override
    public Object invoke(Object zoomChange, Object pan, Object rotation) {
        return ((Function3) ((s0.l2_2) latest).getValue()).invoke(zoomChange, pan, rotation);
    }
}
