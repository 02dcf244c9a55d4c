package l2;

/**
 * Stand-in for Compose's SemanticsPropertyReceiver; semantics carry nothing here.
 */
public interface k_2 {
}
