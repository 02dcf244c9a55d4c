package v;

/**
 * Stand-in for Compose's BoxKt: d is maybeCachedBoxMeasurePolicy; a box stacks its children.
 */
public final class m_2 {
    private static final b2.p0_2 box = new measure.LayoutPolicy(false, true);

    private m_2() {
    }

    public static b2.p0_2 d(Object alignment, boolean propagateMinConstraints) {
        // Ignores alignment and propagateMinConstraints and returns one shared policy, where
        // Compose picks a policy by them.
        return box;
    }

    /** Box(modifier) with no content. */
    public static void a(e1.q_2 modifier, s0.r_2 composer, int changed) {
        modifier.applyTo(composer.startNode(d2.j_2.b));
        composer.p(true);
    }
}
