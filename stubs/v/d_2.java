package v;

/**
 * Stand-in for Compose's Arrangement.Vertical: arrangement carries nothing.
 */
public interface d_2 {
}
