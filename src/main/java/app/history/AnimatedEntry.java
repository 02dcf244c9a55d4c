package app.history;

import app.media3.HistoryEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Each constructor fixes its mode: the HistoryEntry one sets 0 for HistoryEntryItem. entry and
 * modifier are typed Object, so each mode casts them back. (Mode 1, y_2.a of a merged-in lambda that
 * nothing makes, is left out.)
 */
public final class AnimatedEntry implements Function2 {
    public final int mode;
    public final Object entry;
    public final Function0 callback;
    public final Object modifier;
    public final e1.q_2 first;

    /**
     * The trailing int is ignored by both constructors.
     */
    public AnimatedEntry(HistoryEntry entry, Function0 callback, Function0 modifier, e1.q_2 first, int i) {
        this.mode = 0;
        this.entry = entry;
        this.callback = callback;
        this.modifier = modifier;
        this.first = first;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                s0.r_2 composer = (s0.r_2) obj;
                ((Integer) obj2).getClass();
                EntryPanelKt.HistoryEntryItem((HistoryEntry) this.entry, this.callback, (Function0) this.modifier, this.first, composer, s0.b_2.x(1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("AnimatedEntry mode " + this.mode);
        }
    }
}
