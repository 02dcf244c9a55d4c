package x7;

/**
 * Stand-in for Coil's Size: a width and a height.
 */
public final class i_2 {
    public final a_2 width;
    public final a_2 height;

    public i_2(a_2 width, a_2 height) {
        this.width = width;
        this.height = height;
    }
}
