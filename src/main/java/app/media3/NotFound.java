/*
 * Held as one INSTANCE behind a private constructor, so it compares by identity. toString returns
 * its name.
 */
package app.media3;

/**
 * The page is gone: status 404 or 410.
 */
public final class NotFound implements ExtractionFailure {
    public static final NotFound INSTANCE = new NotFound();

    private NotFound() {
    }

    @Override
    public final String toString() {
        return "NotFound";
    }
}
