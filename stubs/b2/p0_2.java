package b2;

/**
 * Stand-in for Compose's MeasurePolicy: only says whether a layout node lines its children up in a row
 * (a horizontal LinearLayout) or stacks them (vertical).
 */
public class p0_2 {
    public final boolean horizontal;

    public p0_2(boolean horizontal) {
        this.horizontal = horizontal;
    }
}
