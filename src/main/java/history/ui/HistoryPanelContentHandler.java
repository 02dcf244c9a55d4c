/*
 * A restart block for HistoryPanels.HistoryBackHandler. It keeps every argument of the last call,
 * including both content blocks and the enabled and handleBack flags. When the composer reruns
 * that scope, it replays them unchanged.
 */
package history.ui;

import composables.ComposableBlock;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import runtime.ComposerState;
import runtime.RuntimeHelpers;

/**
 * Restart block for HistoryPanels.HistoryBackHandler: calls it again with the same arguments.
 */
public final class HistoryPanelContentHandler implements Function2 {
    public final Function0 onBack;
    public final boolean enabled;
    public final boolean handleBack;
    public final ComposableBlock backContent;
    public final ComposableBlock forwardContent;
    public final int changed;

    public HistoryPanelContentHandler(Function0 onBack, boolean enabled, boolean handleBack, ComposableBlock backContent, ComposableBlock forwardContent, int changed) {
        this.onBack = onBack;
        this.enabled = enabled;
        this.handleBack = handleBack;
        this.backContent = backContent;
        this.forwardContent = forwardContent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The composer arrives as the first argument. The captured changed flags get their lowest
        // bit set and go through updateChangedFlags. The second argument is ignored.
        HistoryPanels.HistoryBackHandler(onBack, enabled, handleBack, backContent, forwardContent, (ComposerState) composer, RuntimeHelpers.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
