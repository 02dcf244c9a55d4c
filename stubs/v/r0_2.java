package v;

/**
 * Stand-in for Compose's RowMeasurePolicy: a horizontal layout.
 */
public final class r0_2 extends b2.p0_2 {
    public r0_2() {
        super(true);
    }
}
