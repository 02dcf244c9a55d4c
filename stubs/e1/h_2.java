package e1;

/**
 * Stand-in for Compose's Alignment: alignment carries nothing.
 */
public interface h_2 {

}
