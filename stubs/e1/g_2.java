package e1;

/**
 * Stand-in for Compose's Alignment.Vertical: alignment carries nothing.
 */
public interface g_2 {

}
