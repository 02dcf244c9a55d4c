/*
 * Only INSTANCE can exist because of the private constructor, so it compares by identity. toString
 * returns its name.
 */
package app.media3;

/**
 * The server asked for a login: status 401 or a login page.
 */
public final class Unauthorized implements ExtractionFailure {
    public static final Unauthorized INSTANCE = new Unauthorized();

    private Unauthorized() {
    }

    @Override
    public final String toString() {
        return "Unauthorized";
    }
}
