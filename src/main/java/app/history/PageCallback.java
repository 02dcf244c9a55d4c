/*
 * Zero-argument callback bound to one Visit: index 0 hands the visit's HistoryEntry to callback,
 * and any other index hands that entry's id. PagedItems creates one of each for the open and
 * remove actions.
 */
package app.history;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PageCallback implements Function0 {
    public final int index;
    public final Function1 callback;
    public final Visit source;

    public PageCallback(Function1 callback, Visit source, int index) {
        this.index = index;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.callback.invoke(this.source.entry);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.source.entry.id);
                return Unit.INSTANCE;
        }
    }
}
