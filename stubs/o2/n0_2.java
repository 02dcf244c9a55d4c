package o2;

/**
 * Stand-in for Compose's TextStyle: styles carry nothing here.
 */
public final class n0_2 {
}
