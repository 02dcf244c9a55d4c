/*
 * Two composable lambdas selected by mode, both using the stored label. Mode 0 draws the ic_delete
 * icon with a content description formatted from history_remove and label. Any other mode draws
 * label as text under a modifier built from a remembered wa.m_2 value.
 */
package app.history;

import io.github.cylaren.unfurlit.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import p0.a1_2;
import p0.i0_2;
import p0.k0_2;
import p0.p2_2;

public final class HistoryRemoveButton implements Function2 {
    public final int mode;
    public final String label;

    public HistoryRemoveButton(String label, int mode) {
        this.mode = mode;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                s0.r_2 composer = (s0.r_2) obj;
                int intValue = (Integer) obj2;
                if (!composer.N(intValue & 1, (intValue & 3) != 2)) {
                    composer.Q();
                } else {
                    // The icon tint is the s field of the i0_2 read through composer.j(k0_2.a),
                    // and the description string receives label as its only format argument.
                    a1_2.a(f4.k_2.v(R.drawable.ic_delete, composer), f7.a_2.z(R.string.history_remove, new Object[]{this.label}, composer), null, ((i0_2) composer.j(k0_2.a)).s, composer, 0, 4);
                }
                return Unit.INSTANCE;
            default:
                s0.r_2 composer2 = (s0.r_2) obj;
                int intValue2 = (Integer) obj2;
                if (!composer2.N(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer2.Q();
                } else {
                    Object remembered = composer2.K();
                    // The value stored in K is reused; only when it is the s0.n_2.a marker is a
                    // new wa.m_2(7) created and stored with f0.
                    if (remembered == s0.n_2.a) {
                        remembered = new wa.m_2(7);
                        composer2.f0(remembered);
                    }
                    e1.q_2 modifier = l2.l_2.a(e1.n_2.b, false, (Function1) remembered);
                    p2_2.b(this.label, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131068);
                }
                return Unit.INSTANCE;
        }
    }
}
