package measure;

/**
 * Compose's MeasurePolicy under the history panel's name; b2.p0_2 is the class.
 */
public class LayoutPolicy extends b2.p0_2 {
    public LayoutPolicy(boolean horizontal, boolean stacked) {
        super(horizontal, stacked);
    }
}
