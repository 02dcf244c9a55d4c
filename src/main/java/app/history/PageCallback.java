package app.history;

import kotlin.Unit;

public final class PageCallback implements qa.a_2 {
    public final int index;
    public final qa.c_2 callback;
    public final Visit source;

    public PageCallback(qa.c_2 callback, Visit source, int index) {
        this.index = index;
        this.callback = callback;
        this.source = source;
    }

    /**
     * Index 0 hands callback the whole entry. Any other index hands it only entry.id.
     */
    @Override
    public final Object a() {
        switch (this.index) {
            case 0:
                this.callback.b(this.source.entry);
                return Unit.INSTANCE;
            default:
                this.callback.b(this.source.entry.id);
                return Unit.INSTANCE;
        }
    }
}
