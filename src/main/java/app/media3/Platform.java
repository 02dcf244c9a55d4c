/*
 * The two supported sources; each label equals its constant's name.
 */
package app.media3;

public enum Platform {
    YouTube("YouTube"),
    Reddit("Reddit");

    public final String label;

    Platform(String label) {
        this.label = label;
    }
}
