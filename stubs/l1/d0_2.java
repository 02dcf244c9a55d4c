package l1;

/**
 * Stand-in for Compose's RectangleShape (a).
 */
public final class d0_2 {
    public static final c0_2 a = new c0_2() {
    };

    private d0_2() {
    }
}
