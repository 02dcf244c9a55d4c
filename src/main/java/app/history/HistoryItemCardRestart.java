/*
 * Re-runs HistoryEntryItem with the entry, callbacks and modifier captured at construction, on the
 * composer it is handed.
 */
package app.history;

import app.media3.HistoryEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * historyItemCard's restart block: re-invokes HistoryEntryItem with the captured arguments. mode is
 * always 0.
 */
public final class HistoryItemCardRestart implements Function2 {
    public final int mode;
    public final HistoryEntry entry;
    public final Function0 onOpen;
    public final Function0 onRemove;
    public final e1.q_2 modifier;

    /**
     * The trailing int is ignored.
     */
    public HistoryItemCardRestart(HistoryEntry entry, Function0 onOpen, Function0 onRemove, e1.q_2 modifier, int i) {
        this.mode = 0;
        this.entry = entry;
        this.onOpen = onOpen;
        this.onRemove = onRemove;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                s0.r_2 composer = (s0.r_2) obj;
                ((Integer) obj2).getClass();
                // obj2 is only checked, since getClass throws if it is null. The flags passed on
                // come from s0.b_2.x(1), not from obj2.
                EntryPanelKt.HistoryEntryItem(this.entry, this.onOpen, this.onRemove, this.modifier, composer, s0.b_2.x(1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("HistoryItemCardRestart mode " + this.mode);
        }
    }
}
