/*
 * Holds the pager's shared animation specs and the helper that gives a page its history transform
 * and scrim. applyPageEffects wraps a modifier first with a kind-0 HistoryEffects graphics layer
 * and then with a kind-1 draw-with-content scrim. Both use the same HistoryState and isVisible
 * flag, so a page's transform and scrim always describe the same side (front or back).
 */
package history.ui;

import kotlin.jvm.internal.Intrinsics;

import support.AnimationSpecs;
import support.BezierEasing;
import support.SpringSpecification;

import ui.UiModifier;

public abstract class HistoryPagerSpecs {
    public static final BezierEasing pageFlingSpec = new BezierEasing(0.1F, 0.1F, 0.0F, 1.0F);
    public static final SpringSpecification pagerSpringSpec = AnimationSpecs.spring(500.0F, null, 4);

    public static final UiModifier applyPageEffects(UiModifier modifier, HistoryState historyState, boolean isVisible) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        // The graphics layer is applied first and the scrim block is chained after it on the
        // result.
        return androidx.compose.ui.draw.a_2.c(androidx.compose.ui.graphics.a_2.a(modifier, new HistoryEffects(0, historyState, isVisible)), new HistoryEffects(isVisible, historyState));
    }
}
