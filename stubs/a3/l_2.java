package a3;

/**
 * Stand-in for Compose's IntSize: a packs width (high 32 bits) and height (low 32 bits).
 */
public final class l_2 {
    public final long a;

    public l_2(long a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof l_2 && ((l_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
