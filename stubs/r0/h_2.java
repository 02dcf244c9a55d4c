package r0;

/**
 * Stand-in for Material3's card tokens: b and d the disabled container colour token and alpha.
 */
public final class h_2 {
    public static final int b = 39;
    public static final float d = 0.38F;

    private h_2() {
    }
}
