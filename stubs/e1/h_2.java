package e1;

/**
 * Stand-in for Compose's Alignment.
 */
public interface h_2 {
}
