/*
 * NetworkBlocked is matched by type and the two shared instances by identity. Everything else,
 * including UnknownMediaError and null, gives false.
 */
package qb;

import app.media3.NetworkBlocked;

import media.MediaError;
import media.NetworkFailureError;
import media.TimeoutError;

/**
 * Whether retrying is worthwhile for a failure.
 */
public final class RetryableErrors {
    private RetryableErrors() {
    }

    /** A network failure, a timeout or a blocked network may pass on a second try; the others will not. */
    public static boolean isRetryable(MediaError error) {
        return error instanceof NetworkBlocked || error == NetworkFailureError.INSTANCE
                || error == TimeoutError.INSTANCE;
    }
}
