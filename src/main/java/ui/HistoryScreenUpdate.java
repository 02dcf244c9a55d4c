/*
 * A restart block that replays historyScreen with the view model, the two callbacks and the two
 * flags from its last call, taking the composer from its first argument.
 */
package ui;

import app.history.HistoryScreenKt;
import app.history.HistoryViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes historyScreen with the captured arguments (its restart block).
 */
public final class HistoryScreenUpdate implements Function2 {
    public final HistoryViewModel viewModel;
    public final Function0 onBack;
    public final Function1 onOpen;
    public final boolean historyShown;
    public final boolean settledOnContent;
    public final int changed;

    public HistoryScreenUpdate(HistoryViewModel viewModel, Function0 onBack, Function1 onOpen, boolean historyShown, boolean settledOnContent, int changed) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.onOpen = onOpen;
        this.historyShown = historyShown;
        this.settledOnContent = settledOnContent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // changed gets its lowest bit set and goes through s0.b_2.x before the call; the second
        // argument is not read.
        HistoryScreenKt.historyScreen(this.viewModel, this.onBack, this.onOpen, this.historyShown, this.settledOnContent, (s0.r_2) obj, s0.b_2.x(this.changed | 1));
        return Unit.INSTANCE;
    }
}
