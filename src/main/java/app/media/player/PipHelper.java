/*
 * Offers ensureLoaded, an empty method that buildPipParams calls before building its remote
 * action.
 */
package app.media.player;

public abstract class PipHelper {

    public static void ensureLoaded() {
    }
}
