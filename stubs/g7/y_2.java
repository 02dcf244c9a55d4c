package g7;

/**
 * Stand-in for Coil's Uri: a the text, as the image loader maps a String to it.
 */
public final class y_2 {
    public final String a;

    public y_2(String a) {
        this.a = a;
    }

    public String getScheme() {
        int colon = a.indexOf(':');
        return colon > 0 ? a.substring(0, colon) : null;
    }

    @Override
    public String toString() {
        return a;
    }
}
