package q1;

/**
 * Stand-in for Compose's Painter: the drawable resource it paints.
 */
public final class b_2 {
    public final int resource;

    public b_2(int resource) {
        this.resource = resource;
    }
}
