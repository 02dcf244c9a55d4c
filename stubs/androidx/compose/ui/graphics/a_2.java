package androidx.compose.ui.graphics;

import ui.UiModifier;

/**
 * Stand-in for Compose's Modifier.graphicsLayer(block) (a): layers are not drawn, so the modifier is handed
 * back unchanged and the block never runs.
 */
public final class a_2 {
    private a_2() {
    }

    public static UiModifier a(UiModifier modifier, functions.OnSelect block) {
        return modifier;
    }
}
