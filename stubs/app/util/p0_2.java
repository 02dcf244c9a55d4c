package app.util;

/**
 * Stand-in for Compose's SpringSpec: the views don't animate.
 */
public final class p0_2 {
}
