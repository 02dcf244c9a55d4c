package d2;

/**
 * Stand-in for Compose's ComposeUiNode.Companion instance (c), which callers only null-check.
 */
public final class k_2 {
    public static final k_2 c = new k_2();

    private k_2() {
    }
}
