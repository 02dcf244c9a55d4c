package e1;

/**
 * Stand-in for Compose's Alignment.Horizontal: alignment carries nothing.
 */
public interface f_2 {

}
