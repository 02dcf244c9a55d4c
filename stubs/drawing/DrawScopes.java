package drawing;

import node.DrawContentScope;

/**
 * Stand-in for Compose's DrawScope.drawRect: nothing is drawn here.
 */
public final class DrawScopes {
    private DrawScopes() {
    }

    /**
     * The body is empty, so nothing is drawn; Compose fills the rectangle.
     */
    public static void drawRect(DrawContentScope scope, long color, long topLeft, int defaults) {
    }
}
