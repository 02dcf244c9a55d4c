package o2;

import kotlin.Unit;

/**
 * Semantics blocks of the history screen: 28 the status message, 29 a day header (a heading). Semantics
 * carry nothing in the views.
 */
public final class HistorySemantics implements qa.c_2 {
    public final int kind;

    public HistorySemantics(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b(Object receiver) {
        return Unit.INSTANCE;
    }
}
