package androidx.compose.ui;

/**
 * Stand-in for Compose's Modifier.zIndex element: drawing order carries nothing here.
 */
public final class ZIndexElement implements ui.UiModifier {
    public ZIndexElement(float zIndex) {
    }
}
