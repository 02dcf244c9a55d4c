package b2;

/**
 * Stand-in for Compose's MeasurePolicy: only says whether a layout node lines its children up in a row
 * (a horizontal LinearLayout), in a column (vertical), or stacks them over each other (a box).
 */
public class p0_2 {
    /**
     * Unlike Compose's MeasurePolicy interface, this has no measure method and carries only these
     * two flags.
     */
    public final boolean horizontal;
    public final boolean stacked;

    public p0_2(boolean horizontal) {
        this(horizontal, false);
    }

    public p0_2(boolean horizontal, boolean stacked) {
        this.horizontal = horizontal;
        this.stacked = stacked;
    }
}
