/*
 * Delivery formats a PlaybackSource can declare; PlaybackSource compares them with ==.
 */
package app.media3;

public enum StreamFormat {
    Progressive,
    Hls,
    Dash
}
