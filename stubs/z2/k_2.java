package z2;

/**
 * Stand-in for Compose's TextAlign: alignment carries nothing.
 */
public final class k_2 {
    public final int a;

    public k_2(int a) {
        this.a = a;
    }
}
