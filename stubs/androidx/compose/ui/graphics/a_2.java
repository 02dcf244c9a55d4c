package androidx.compose.ui.graphics;

import android.view.View;

import kotlin.jvm.functions.Function1;
import ui.UiModifier;

/**
 * Stand-in for Compose's Modifier.graphicsLayer(block) (a): each pass runs the block on a scope (l1.e0_2) whose
 * scale and translation are the node view's. The history panel's blocks (history.ui.PageGraphicsLayer and
 * HistoryEffects) write a graphics.LayerScope, which no view makes here: they do not run.
 */
public final class a_2 {
    private a_2() {
    }

    public static UiModifier a(e1.q_2 modifier, Function1 block) {
        if (block instanceof history.ui.PageGraphicsLayer || block instanceof history.ui.HistoryEffects) {
            return UiModifier.of(modifier);
        }
        return UiModifier.of(modifier.e(new e1.q_2() {
            @Override
            public void applyTo(View view) {
                // A property the block leaves unset keeps the view's last value here. Compose
                // resets its layer scope to defaults before each run of the block.
                block.invoke(new l1.e0_2() {
                    @Override
                    public void f(float scaleX) {
                        view.setScaleX(scaleX);
                    }

                    @Override
                    public void h(float scaleY) {
                        view.setScaleY(scaleY);
                    }

                    @Override
                    public void n(float translationX) {
                        view.setTranslationX(translationX);
                    }

                    @Override
                    public void q(float translationY) {
                        view.setTranslationY(translationY);
                    }
                });
            }
        }));
    }
}
