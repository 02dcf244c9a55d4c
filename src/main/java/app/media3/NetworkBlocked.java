/*
 * Extraction failure that carries only the platform concerned; its text form becomes the message
 * of any ExtractionException built from it.
 */
package app.media3;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkBlocked implements ExtractionFailure {
    public final Platform platform;

    public NetworkBlocked(Platform platform) {
        Intrinsics.checkNotNullParameter(platform, "platform");
        this.platform = platform;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkBlocked)) {
            return false;
        }
        NetworkBlocked other = (NetworkBlocked) o;
        return platform == other.platform;
    }

    @Override
    public final int hashCode() {
        // An enum's hashCode is its identity hash, so this value can differ between runs, while
        // equals, which uses ==, gives the same answer in every run.
        return platform.hashCode();
    }

    @Override
    public final String toString() {
        return "NetworkBlocked(platform=" + platform + ")";
    }
}
