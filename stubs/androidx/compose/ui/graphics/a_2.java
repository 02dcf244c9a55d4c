package androidx.compose.ui.graphics;

import ui.UiModifier;

/**
 * Stand-in for Compose's Modifier.graphicsLayer(block) (a): layers are not drawn, so the modifier is handed
 * back unchanged and the block never runs.
 */
public final class a_2 {
    private a_2() {
    }

    public static UiModifier a(e1.q_2 modifier, qa.c_2 block) {
        return UiModifier.of(modifier);
    }
}
