package k1;

/**
 * Stand-in for Compose's Offset: a packs x (high 32 bits) and y (low 32 bits) as floats; f is plus.
 */
public final class b_2 {
    public final long a;

    public b_2(long a) {
        this.a = a;
    }

    public static long f(long offset, long other) {
        float x = Float.intBitsToFloat((int) (offset >> 32)) + Float.intBitsToFloat((int) (other >> 32));
        float y = Float.intBitsToFloat((int) offset) + Float.intBitsToFloat((int) other);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b_2 && ((b_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
