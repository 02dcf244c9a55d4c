/*
 * One lambda type for the history screen's texts and icons; kind selects either a label or the
 * delete icon. Labels come from CommonContent.Label, with the composer and changed flags passed
 * on.
 */
package o2;

import app.common.CommonContent;

import io.github.cylaren.unfurlit.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambdas of the history screen, chosen by kind: 11 the top bar's title, 12 the clear action's
 * icon, and the clear-history dialog's 13 icon, 14 title and 15 text.
 */
public final class HistoryTopBarAndDialogContent implements Function2 {
    public final int kind;

    public HistoryTopBarAndDialogContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.r_2 composer = (s0.r_2) obj;
        switch (this.kind) {
            case 11:
                return new CommonContent.Label(R.string.history_title).invoke(composer, obj2);
            case 12:
                // Kind 12 passes the clear-history string alongside the icon, while kind 13 below
                // passes null in that place.
                p0.a1_2.a(f4.k_2.v(R.drawable.ic_delete, composer), f7.a_2.y(R.string.history_clear, composer), null, 0L, composer, 0, 12);
                return Unit.INSTANCE;
            case 13:
                p0.a1_2.a(f4.k_2.v(R.drawable.ic_delete, composer), null, null, 0L, composer, 0, 12);
                return Unit.INSTANCE;
            case 14:
                return new CommonContent.Label(R.string.history_clear_title).invoke(composer, obj2);
            // Any kind other than 11 to 14 lands here and shows the dialog's description.
            default:
                return new CommonContent.Label(R.string.history_clear_description).invoke(composer, obj2);
        }
    }
}
