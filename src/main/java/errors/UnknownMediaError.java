/*
 * A single shared failure value whose toString gives the fixed name UnknownMediaError for logs and
 * messages.
 */
package errors;

/**
 * The error of a MediaException whose cause is not told apart.
 */
public final class UnknownMediaError {
    public static final UnknownMediaError INSTANCE = new UnknownMediaError();

    private UnknownMediaError() {
    }

    @Override
    public final String toString() {
        return "UnknownMediaError";
    }
}
