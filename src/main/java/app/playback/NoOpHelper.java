/*
 * Holds a single static method whose body is empty, so calling it has no effect.
 */
package app.playback;

public abstract class NoOpHelper {
    public static void doNothing() {
    }
}
