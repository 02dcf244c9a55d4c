package node;

/**
 * Stand-in for Compose's ContentDrawScope, the receiver of drawWithContent; nothing is drawn here, so no
 * scope is ever made.
 */
public interface DrawContentScope {
    void drawContent();
}
