package b2;

/**
 * Stand-in for Compose's LayoutCoordinates; nothing measures here, so none is ever made.
 */
public interface x_2 {
}
