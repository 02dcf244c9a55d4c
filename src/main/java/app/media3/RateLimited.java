/*
 * One INSTANCE exists because the constructor is private, so checks can compare by identity.
 * toString returns its name.
 */
package app.media3;

/**
 * The server refused for too many requests: status 429.
 */
public final class RateLimited implements ExtractionFailure {
    public static final RateLimited INSTANCE = new RateLimited();

    private RateLimited() {
    }

    @Override
    public final String toString() {
        return "RateLimited";
    }
}
