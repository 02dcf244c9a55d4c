package app.media3;

/**
 * One item of an extraction result: a VideoMedia, ImageMedia or AudioMedia.
 */
public interface Media {
}
