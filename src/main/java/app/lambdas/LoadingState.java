/*
 * Player state while the given source URL is being loaded. It carries only that URL, so equality
 * and hashing depend on the URL alone.
 */
package app.lambdas;

public final class LoadingState implements PlayerState {
    public final String sourceUrl;

    public LoadingState(String sourceUrl) {
        sa.j_2.e(sourceUrl, "sourceUrl");
        this.sourceUrl = sourceUrl;
    }

    @Override
    public final String getSourceUrl() {
        return this.sourceUrl;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingState)) {
            return false;
        }
        LoadingState loadingState = (LoadingState) other;
        if (!sa.j_2.a(this.sourceUrl, loadingState.sourceUrl)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The URL's own hash is used directly, which matches equals because equals compares
        // nothing else.
        return this.sourceUrl.hashCode();
    }

    public final String toString() {
        // Produces Loading(sourceUrl=...), the same shape the other states use in their toString
        // output.
        return android.support.v4.media.session.a_2.j("Loading(sourceUrl=", this.sourceUrl, ")");
    }
}
