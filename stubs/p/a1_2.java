package p;

/**
 * Stand-in for Compose's ScrollState: the views do no scrolling of their own, so it holds nothing.
 */
public final class a1_2 {
}
