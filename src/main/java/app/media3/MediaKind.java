/*
 * Four constants, declared in this order, so ordinal runs from Video at 0 to Gallery at 3.
 */
package app.media3;

/**
 * What a history entry showed.
 */
public enum MediaKind {
    Video,
    Image,
    Audio,
    Gallery
}
