package x7;

/**
 * Stand-in for Coil's RealSizeResolver: always the given size.
 */
public final class e_2 {
    public final i_2 size;

    public e_2(i_2 size) {
        this.size = size;
    }
}
