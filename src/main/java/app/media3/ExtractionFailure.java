package app.media3;

import media.MediaError;

/**
 * Why an extraction failed. The viewer's error screen shows the kinds in package media and NetworkBlocked;
 * the HTTP kinds here are mapped onto those before an extraction fails.
 */
public interface ExtractionFailure extends MediaError {
}
