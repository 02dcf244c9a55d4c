package p0;

/**
 * Stand-in for Material3's CardColors: a container, b content, c disabled container, d disabled content.
 */
public final class e0_2 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;

    public e0_2(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.a = containerColor;
        this.b = contentColor;
        this.c = disabledContainerColor;
        this.d = disabledContentColor;
    }
}
