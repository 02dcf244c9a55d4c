package androidx.compose.foundation;

import ui.UiModifier;

/**
 * Stand-in for Compose's Modifier.background (a): colour and shape carry nothing, so the modifier is handed
 * back unchanged.
 */
public final class a_2 {
    private a_2() {
    }

    public static UiModifier a(e1.q_2 modifier, long color, Object shape) {
        return UiModifier.of(modifier);
    }
}
