/*
 * Captures the arguments of EntryPanelKt.HistoryList and, when invoked with a composer, calls
 * HistoryList with the same entries, callbacks and booleans. The second argument is only unboxed,
 * and its value is not used.
 */
package app.history;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EntryPanel implements Function2 {
    public final v6.b_2 entries;
    public final Function0 onBack;
    public final Function1 onOpen;
    public final Function1 onRemove;
    public final Function0 onClear;
    public final boolean refreshing;
    public final boolean endReached;
    public final int flags;

    public EntryPanel(v6.b_2 entries, Function0 onBack, Function1 onOpen, Function1 onRemove, Function0 onClear, boolean refreshing, boolean endReached, int flags) {
        this.entries = entries;
        this.onBack = onBack;
        this.onOpen = onOpen;
        this.onRemove = onRemove;
        this.onClear = onClear;
        this.refreshing = refreshing;
        this.endReached = endReached;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.r_2 composer = (s0.r_2) obj;
        ((Integer) obj2).getClass();
        // The stored flags are passed through s0.b_2.x after bit 0 is set, so flags of 6 become 7
        // before x runs.
        EntryPanelKt.HistoryList(this.entries, this.onBack, this.onOpen, this.onRemove, this.onClear, this.refreshing, this.endReached, composer, s0.b_2.x(this.flags | 1));
        return Unit.INSTANCE;
    }
}
