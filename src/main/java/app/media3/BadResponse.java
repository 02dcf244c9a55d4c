/*
 * A single shared INSTANCE behind a private constructor, so it compares by identity. toString
 * returns its name.
 */
package app.media3;

/**
 * Any other status, or a body that is missing or larger than 4 MiB.
 */
public final class BadResponse implements ExtractionFailure {
    public static final BadResponse INSTANCE = new BadResponse();

    private BadResponse() {
    }

    @Override
    public final String toString() {
        return "BadResponse";
    }
}
