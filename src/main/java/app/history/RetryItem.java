/*
 * Error rows for the two ends of the paged history list, both built on one pager. Each reads a
 * LoadState, caches a HistoryFunctionReferences bound to pager's retry method, and passes both to
 * EntryPanelKt.ErrorIndicator. The two branches differ only in the load state they read and in the
 * last constructor argument, 16 or 17.
 */
package app.history;

import androidx.paging.LoadState;
import app.dispatch.HistoryFunctionReferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Item lambdas that show ErrorIndicator with a retry action. Mode 0 reads the prepend load state of c(),
 * and any other mode reads the append one.
 */
public final class RetryItem implements Function3 {
    public final int mode;
    public final v6.b_2 pager;

    public RetryItem(v6.b_2 pager, int mode) {
        this.mode = mode;
        this.pager = pager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue;
        switch (this.mode) {
            case 0:
                x.b_2 item = (x.b_2) obj;
                s0.r_2 composer = (s0.r_2) obj2;
                intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // The flag word is tested with mask 17 against 16, unlike the mask 3 against 2
                // test used by the two-argument lambdas.
                if (!composer.N(intValue & 1, (intValue & 17) != 16)) {
                    composer.Q();
                } else {
                    LoadState loadState = this.pager.c().getPrepend();
                    // The retry reference is recreated only when h reports that pager changed or K
                    // holds the marker; otherwise the stored one is reused. The other branch
                    // follows the same rule.
                    boolean changed = composer.h(this.pager);
                    Object value = composer.K();
                    if (changed || value == s0.n_2.a) {
                        HistoryFunctionReferences retry = new HistoryFunctionReferences(0, this.pager, v6.b_2.class, "retry", "retry()V", 0, 0, 16);
                        composer.f0(retry);
                        value = retry;
                    }
                    EntryPanelKt.ErrorIndicator(loadState, (Function0) value, composer, 0);
                }
                return Unit.INSTANCE;
            default:
                x.b_2 item2 = (x.b_2) obj;
                s0.r_2 composer2 = (s0.r_2) obj2;
                intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if (!composer2.N(intValue & 1, (intValue & 17) != 16)) {
                    composer2.Q();
                } else {
                    LoadState loadState2 = this.pager.c().getAppend();
                    boolean changed2 = composer2.h(this.pager);
                    Object value2 = composer2.K();
                    if (changed2 || value2 == s0.n_2.a) {
                        // Same as above but with the append state; only the final argument
                        // differs, 17 instead of 16.
                        HistoryFunctionReferences retry2 = new HistoryFunctionReferences(0, this.pager, v6.b_2.class, "retry", "retry()V", 0, 0, 17);
                        composer2.f0(retry2);
                        value2 = retry2;
                    }
                    EntryPanelKt.ErrorIndicator(loadState2, (Function0) value2, composer2, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
