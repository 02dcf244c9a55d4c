/*
 * One shared failure value compared by identity; toString gives UnsupportedUrl for logs and
 * messages.
 */
package media;

import app.media3.ExtractionFailure;

/**
 * No extractor handles the link.
 */
public final class UnsupportedUrlError implements ExtractionFailure {
    public static final UnsupportedUrlError INSTANCE = new UnsupportedUrlError();

    private UnsupportedUrlError() {
    }

    @Override
    public final String toString() {
        return "UnsupportedUrl";
    }
}
