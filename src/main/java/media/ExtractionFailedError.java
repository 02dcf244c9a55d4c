/*
 * One shared instance, so callers can compare with ==; toString returns the fixed name
 * ExtractionFailed for logs and messages.
 */
package media;

import app.media3.ExtractionFailure;

/**
 * The page was fetched but its media could not be read from it.
 */
public final class ExtractionFailedError implements ExtractionFailure {
    public static final ExtractionFailedError INSTANCE = new ExtractionFailedError();

    private ExtractionFailedError() {
    }

    @Override
    public final String toString() {
        return "ExtractionFailed";
    }
}
