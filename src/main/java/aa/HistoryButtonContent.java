/*
 * Works as a plain composable lambda or as a button's content, and both forms go through the
 * two-argument invoke. That invoke casts its first argument to the composer and picks the content
 * by kind. Labels reuse CommonContent.Label with a string resource, while kind 6 draws the back
 * drawable with its description. Any other kind throws.
 */
package aa;

import app.common.CommonContent;

import io.github.cylaren.unfurlit.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable lambdas of the history screen, chosen by kind: 5 the clear-history dialog's confirm label,
 * 6 the top bar's back icon, 8 the retry label. Kinds 4 and 7 are made but never shown.
 */
public final class HistoryButtonContent implements Function2, Function3 {
    public final int kind;

    public HistoryButtonContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.r_2 composer = (s0.r_2) obj;
        switch (this.kind) {
            case 5:
                return new CommonContent.Label(R.string.history_clear_confirm).invoke(composer, obj2);
            case 6:
                p0.a1_2.a(f4.k_2.v(R.drawable.ic_back, composer), f7.a_2.y(R.string.action_back, composer), null, 0L, composer, 0, 12);
                return Unit.INSTANCE;
            case 8:
                return new CommonContent.Label(R.string.history_retry).invoke(composer, obj2);
            default:
                throw new IllegalStateException("HistoryButtonContent kind " + this.kind);
        }
    }

    // As a button's content (RowScope receiver).
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The RowScope argument is dropped, so a label looks the same inside a button as on its
        // own.
        return invoke(composer, changed);
    }
}
