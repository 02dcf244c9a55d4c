/*
 * One shared instance compared by identity, with toString giving the fixed name MediaUnavailable
 * for logs and messages.
 */
package media;

import app.media3.ExtractionFailure;

/**
 * The post or its media is gone, or holds nothing to show.
 */
public final class MediaUnavailableError implements ExtractionFailure {
    public static final MediaUnavailableError INSTANCE = new MediaUnavailableError();

    private MediaUnavailableError() {
    }

    @Override
    public final String toString() {
        return "MediaUnavailable";
    }
}
