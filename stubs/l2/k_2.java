package l2;

/**
 * Stand-in for Compose's SemanticsPropertyReceiver: only the content description is kept.
 */
public final class k_2 {
    public String contentDescription;
}
