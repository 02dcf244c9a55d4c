package g7;

/**
 * Stand-in for Coil's Extras.Key: a key of a request's extras, with the value a request without it has.
 */
public final class h_2 {
    public final Object defaultValue;

    public h_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
