package l1;

/**
 * Stand-in for Compose's GraphicsLayerScope: f scaleX, h scaleY, n translationX, q translationY; graphicsLayer
 * (androidx.compose.ui.graphics.a_2) makes it for the node view.
 */
public interface e0_2 {
    void f(float scaleX);

    void h(float scaleY);

    void n(float translationX);

    void q(float translationY);
}
