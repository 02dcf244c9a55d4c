package l2;

/**
 * Stand-in for Compose's SemanticsPropertiesKt: c, a property the players' error panels set, carries nothing.
 */
public final class v_2 {
    private v_2() {
    }

    public static void c(k_2 receiver) {
    }
}
