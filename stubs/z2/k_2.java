package z2;

/**
 * Stand-in for Compose's TextAlign: alignment carries nothing.
 */
public final class k_2 {
    public final int value;

    public k_2(int value) {
        this.value = value;
    }
}
