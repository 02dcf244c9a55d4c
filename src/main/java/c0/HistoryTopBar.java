/*
 * Emits the row each time it is invoked, with the back button wired to onBack and the title always
 * present. Whether the clear action appears is decided on every pass from entries.b(), so it comes
 * and goes as the count crosses zero.
 */
package c0;

import app.history.HistoryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import s0.x0_2;

/**
 * The history screen's top bar (kind 4): a row with the back button, the title and, while there are
 * entries, the clear action, which asks first (showClearDialog).
 */
public final class HistoryTopBar implements Function2 {
    public final Function0 onBack;
    public final v6.b_2 entries;
    public final x0_2 showClearDialog;
    public final int kind;

    public HistoryTopBar(Function0 onBack, v6.b_2 entries, x0_2 showClearDialog, int kind) {
        this.onBack = onBack;
        this.entries = entries;
        this.showClearDialog = showClearDialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.r_2 composer = (s0.r_2) obj;
        composer.startNode(d2.j_2.b);
        s0.b_2.v(v.q0_2.a(v.i_2.a, e1.c_2.u, composer, 0), d2.j_2.e, composer);
        p0.w1_2.e(this.onBack, null, false, null, HistoryScreenKt.backIconLambda, composer, 0);
        HistoryScreenKt.titleLambda.invoke(composer, 0);
        // With a count of 0, only the V(2) branch runs and no clear button is emitted.
        if (this.entries.b() > 0) {
            composer.V(1);
            p0.w1_2.e(this::askToClear, null, false, null, HistoryScreenKt.clearIconLambda, composer, 0);
        } else {
            composer.V(2);
        }
        composer.p(false);
        composer.p(true);
        return Unit.INSTANCE;
    }

    private Object askToClear() {
        // Only the dialog flag changes here; this action removes no entries.
        this.showClearDialog.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
