/*
 * A single shared failure value, compared by identity. toString gives the fixed name
 * AuthenticationRequired for logs and messages.
 */
package media;

import app.media3.ExtractionFailure;

/**
 * The media is shown only to a signed-in or permitted viewer.
 */
public final class AuthenticationRequiredError implements ExtractionFailure {
    public static final AuthenticationRequiredError INSTANCE = new AuthenticationRequiredError();

    private AuthenticationRequiredError() {
    }

    @Override
    public final String toString() {
        return "AuthenticationRequired";
    }
}
