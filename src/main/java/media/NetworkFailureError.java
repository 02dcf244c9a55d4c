/*
 * One shared failure value; RetryableErrors matches it by identity and counts it as worth
 * retrying.
 */
package media;

import app.media3.ExtractionFailure;

/**
 * The network failed or the server refused the request.
 */
public final class NetworkFailureError implements ExtractionFailure {
    public static final NetworkFailureError INSTANCE = new NetworkFailureError();

    private NetworkFailureError() {
    }

    @Override
    public final String toString() {
        return "NetworkFailure";
    }
}
