package a3;

/**
 * Stand-in for Compose's IntOffset: x and y packed in a long.
 */
public final class j_2 {
    public final long a;

    public j_2(long packed) {
        this.a = packed;
    }
}
