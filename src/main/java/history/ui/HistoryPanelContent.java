/*
 * Restart block for HistoryPanels.HistoryPanel. When its group recomposes, invoke calls
 * HistoryPanel again with the captured arguments. The flags it passes come from
 * RuntimeHelpers.updateChangedFlags(27649), not from the changed value given to the constructor,
 * which is not stored.
 */
package history.ui;

import composables.ComposableBlock;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import runtime.ComposerState;
import runtime.RuntimeHelpers;

public final class HistoryPanelContent implements Function2 {
    public final boolean showHistory;
    public final boolean canBack;
    public final Function1 onHistoryVisibilityChange;
    public final ComposableBlock backContent;
    public final ComposableBlock forwardContent;

    public HistoryPanelContent(boolean showHistory, boolean canBack, Function1 onHistoryVisibilityChange, ComposableBlock backContent, ComposableBlock forwardContent, int changed) {
        this.showHistory = showHistory;
        this.canBack = canBack;
        this.onHistoryVisibilityChange = onHistoryVisibilityChange;
        this.backContent = backContent;
        this.forwardContent = forwardContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerState composer = (ComposerState) obj;
        int flags = RuntimeHelpers.updateChangedFlags(27649);
        HistoryPanels.HistoryPanel(showHistory, canBack, onHistoryVisibilityChange, backContent, this.forwardContent, composer, flags);
        return Unit.INSTANCE;
    }
}
