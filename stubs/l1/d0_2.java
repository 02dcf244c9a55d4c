package l1;

/**
 * Stand-in for Compose's graphics statics: a is RectangleShape, j(color, background) compositeOver.
 * Colours and shapes are not drawn.
 */
public final class d0_2 {
    public static final Object a = "RectangleShape";

    private d0_2() {
    }

    public static long j(long color, long background) {
        return color;
    }
}
