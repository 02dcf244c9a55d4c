/*
 * Common type for the player states; each one exposes the source URL it concerns.
 */
package app.lambdas;

public interface PlayerState {
    String getSourceUrl();
}
