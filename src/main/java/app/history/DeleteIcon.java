/*
 * Function2 callback that, given a composer and an integer flag word, draws the drawable in
 * iconRes through a1_2.a under a modifier built from e1.n_2.b, or calls Q instead when N returns
 * false.
 */
package app.history;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import p0.a1_2;

public final class DeleteIcon implements Function2 {
    public final int iconRes;

    public DeleteIcon(int iconRes) {
        this.iconRes = iconRes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.r_2 composer = (s0.r_2) obj;
        int intValue = (Integer) obj2;
        if (!composer.N(intValue & 1, (intValue & 3) != 2)) {
            composer.Q();
        } else {
            e1.q_2 modifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.h(e1.n_2.b, 3), 14);
            a1_2.a(f4.k_2.v(this.iconRes, composer), null, modifier, 0L, composer, 432, 8);
        }
        return Unit.INSTANCE;
    }
}
