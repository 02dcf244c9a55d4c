package e1;

/**
 * Stand-in for Compose's materializeModifier (c): a modifier is used as it is.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * The chain is returned unchanged; Compose expands composed elements here.
     */
    public static q_2 c(q_2 modifier, s0.r_2 composer) {
        return modifier;
    }
}
