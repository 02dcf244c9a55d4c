package e1;

/**
 * Stand-in for Compose's Modifier.Companion: b is the empty modifier.
 */
public final class n_2 implements ui.UiModifier {
    public static final n_2 b = new n_2();

    private n_2() {
    }
}
