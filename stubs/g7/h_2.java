package g7;

/**
 * Stand-in for Coil's Extras.Key: a name for a value an image request carries.
 */
public final class h_2 {
    public final Object defaultValue;

    public h_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
