package v;

/**
 * Stand-in for Compose's ColumnMeasurePolicy: a vertical layout.
 */
public class s_2 extends b2.p0_2 {
    public s_2() {
        super(false);
    }
}
