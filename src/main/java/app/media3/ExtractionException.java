/*
 * Checked exception whose message is its failure's toString, for example
 * "NetworkBlocked(platform=YouTube)"; the failure object itself stays readable in the field.
 */
package app.media3;

public final class ExtractionException extends Exception {
    public final ExtractionFailure failure;

    public ExtractionException(ExtractionFailure failure) {
        super(failure.toString(), null);
        this.failure = failure;
    }

    public ExtractionException(ExtractionFailure failure, Throwable cause) {
        super(failure.toString(), cause);
        this.failure = failure;
    }
}
