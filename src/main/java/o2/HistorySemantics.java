/*
 * A semantics block whose invoke ignores the receiver and returns Unit, so neither kind 28 nor
 * kind 29 sets any property.
 */
package o2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Semantics blocks of the history screen: 28 the status message, 29 a day header (a heading). Semantics
 * carry nothing in the views.
 */
public final class HistorySemantics implements Function1 {
    public final int kind;

    public HistorySemantics(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
