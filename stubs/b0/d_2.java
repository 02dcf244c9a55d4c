package b0;

/**
 * Stand-in for Compose's RoundedCornerShape: shapes are not drawn.
 */
public final class d_2 {
}
