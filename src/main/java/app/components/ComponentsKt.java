/*
 * ActionButton wraps HistoryIcon in a lambda and passes it, with onClick and modifier, to
 * p0.w1_2.e. The button therefore shows the history drawable, described by the history_title
 * string.
 */
package app.components;

import io.github.cylaren.unfurlit.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import p0.a1_2;
import p0.w1_2;

import s0.r_2;

/**
 * Shared composables: ActionButton, the top-bar button that opens the history.
 */
public final class ComponentsKt {
    private ComponentsKt() {
    }

    public static void ActionButton(Function0 onClick, e1.q_2 modifier, r_2 composer, int changed) {
        composer.W(-1410286017);
        // The content lambda ignores its flags, since HistoryIcon takes only the composer.
        w1_2.e(onClick, modifier, false, null, a1.m_2.d(1803447340, (Function2) (c, flags) -> HistoryIcon((r_2) c), composer), composer, 196608);
        composer.r();
    }

    /** The history icon, described as "History". */
    public static Object HistoryIcon(r_2 composer) {
        a1_2.a(f4.k_2.v(R.drawable.ic_history, composer), f7.a_2.y(R.string.history_title, composer), null, 0L, composer, 0, 12);
        return Unit.INSTANCE;
    }
}
