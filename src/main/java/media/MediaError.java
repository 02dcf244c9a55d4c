package media;

/**
 * A failure the viewer's error screen can show; every ExtractionFailure is one.
 */
public interface MediaError {
}
