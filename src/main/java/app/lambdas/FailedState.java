/*
 * Immutable player state for a source URL whose extraction ended in an ExtractionError. Equality,
 * hashing and toString are all built from those two fields.
 */
package app.lambdas;

import extraction.ExtractionError;

public final class FailedState implements PlayerState {
    public final String sourceUrl;
    public final ExtractionError error;

    public FailedState(String sourceUrl, ExtractionError error) {
        sa.j_2.e(sourceUrl, "sourceUrl");
        sa.j_2.e(error, "error");
        this.sourceUrl = sourceUrl;
        this.error = error;
    }

    @Override
    public final String getSourceUrl() {
        return this.sourceUrl;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedState)) {
            return false;
        }
        FailedState failedState = (FailedState) other;
        if (!sa.j_2.a(this.sourceUrl, failedState.sourceUrl)) {
            return false;
        }
        if (!sa.j_2.a(this.error, failedState.error)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is the sourceUrl hash times 31 plus the error hash. For example, a URL hash of
        // 2 and an error hash of 5 give 2 * 31 + 5 = 67.
        return this.error.hashCode() + (this.sourceUrl.hashCode() * 31);
    }

    public final String toString() {
        return "Failed(sourceUrl=" + this.sourceUrl + ", error=" + this.error + ")";
    }
}
