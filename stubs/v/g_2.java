package v;

/**
 * Stand-in for Compose's Arrangement.HorizontalOrVertical.
 */
public interface g_2 {
}
