package g7;

/**
 * Stand-in for Coil's Extras.Key: a name for a value an image request carries.
 */
public final class h_2 {
    public final String name;

    public h_2(String name) {
        this.name = name;
    }
}
