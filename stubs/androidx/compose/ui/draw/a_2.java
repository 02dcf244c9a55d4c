package androidx.compose.ui.draw;

import kotlin.jvm.functions.Function1;
import ui.UiModifier;

/**
 * Stand-in for Compose's Modifier.drawWithContent (c): nothing is drawn, so the modifier is handed back
 * unchanged and the block never runs.
 */
public final class a_2 {
    private a_2() {
    }

    public static UiModifier c(UiModifier modifier, Function1 onDraw) {
        return modifier;
    }
}
