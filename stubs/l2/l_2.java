package l2;

/**
 * Stand-in for Compose's Modifier.semantics (a): semantics carry nothing, so the modifier is handed back.
 */
public final class l_2 {
    private l_2() {
    }

    public static e1.q_2 a(e1.q_2 modifier, boolean mergeDescendants, qa.c_2 properties) {
        return modifier;
    }
}
