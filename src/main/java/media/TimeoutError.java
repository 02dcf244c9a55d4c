/*
 * One shared instance, matched by identity in RetryableErrors, which treats it as retryable.
 */
package media;

import app.media3.ExtractionFailure;

/**
 * The request took too long.
 */
public final class TimeoutError implements ExtractionFailure {
    public static final TimeoutError INSTANCE = new TimeoutError();

    private TimeoutError() {
    }

    @Override
    public final String toString() {
        return "Timeout";
    }
}
