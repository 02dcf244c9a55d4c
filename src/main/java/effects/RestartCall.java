/*
 * A restart block that recomposes HistoryPanels.HistoryButton with the arguments captured at its
 * last call. The composer it is handed is passed through, so the button reruns in the same
 * composition.
 */
package effects;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import history.ui.HistoryPanels;

import kotlin.Unit;

import runtime.ComposerState;
import runtime.RuntimeHelpers;

import ui.UiModifier;

/**
 * Restart blocks, chosen by kind: 1 calls HistoryPanels.HistoryButton again with the same arguments.
 */
public final class RestartCall implements Function2 {
    public final Function0 onShowHistory;
    public final UiModifier modifier;
    public final int changed;
    public final int kind;

    public RestartCall(Function0 onShowHistory, UiModifier modifier, int changed, int kind) {
        this.onShowHistory = onShowHistory;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The captured changed flags are reused with their lowest bit set and passed through
        // updateChangedFlags; the second argument is not read.
        HistoryPanels.HistoryButton(onShowHistory, modifier, (ComposerState) composer, RuntimeHelpers.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
