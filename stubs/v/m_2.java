package v;

/**
 * Stand-in for Compose's BoxKt: d is maybeCachedBoxMeasurePolicy; a box stacks its children.
 */
public final class m_2 {
    private static final b2.p0_2 box = new measure.LayoutPolicy(false);

    private m_2() {
    }

    public static b2.p0_2 d(Object alignment, boolean propagateMinConstraints) {
        return box;
    }
}
