/*
 * A checked exception carrying a failure value and its details; the message is the failure's
 * string form, so a null error gives the text null.
 */
package errors;

import diagnostics.ErrorDetails;

/**
 * Thrown by the parsers when a link they were handed fails the URL safety check.
 */
public final class MediaException extends Exception {
    public final Object error;
    public final ErrorDetails details;

    public MediaException(Object error, ErrorDetails details) {
        super(String.valueOf(error));
        this.error = error;
        this.details = details;
    }
}
