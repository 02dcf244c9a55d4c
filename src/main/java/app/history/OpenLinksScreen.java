/*
 * Dialog content about opening links, all driven by the single x0_2 state. Mode 0 shows a button
 * labelled cancelLabel and the default mode one labelled okLabel; they differ only in the
 * CloseDialogAction tag, 6 or 11. Mode 1 emits a scrollable column with the description text, an
 * optional on/off status line taken from the OpenLinksStatus held in state, and a hint text tinted
 * with the s color of i0_2.
 */
package app.history;

import app.common.CommonContent;
import app.settings.OpenLinksStatus;

import app.playback.jobs.CloseDialogAction;

import d2.c0_2;

import io.github.cylaren.unfurlit.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import o2.n0_2;

import p.a1_2;

import p0.i0_2;
import p0.k0_2;
import p0.p2_2;
import p0.t2_2;
import p0.u2_2;
import p0.w1_2;

import s0.k1_2;
import s0.x0_2;

/**
 * Three composable lambdas selected by mode: 0 and any mode other than 1 build a button whose
 * action is a cached CloseDialogAction over state, and 1 lays out the description column.
 */
public final class OpenLinksScreen implements Function2 {
    public final int mode;
    public final x0_2 state;

    public OpenLinksScreen(x0_2 state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        switch (this.mode) {
            case 0:
                s0.r_2 composer = (s0.r_2) obj;
                intValue = (Integer) obj2;
                if (!composer.N(intValue & 1, (intValue & 3) != 2)) {
                    composer.Q();
                } else {
                    x0_2 state = this.state;
                    boolean changed = composer.f(state);
                    Object value = composer.K();
                    // The CloseDialogAction is rebuilt only when f reports that state changed or K holds the
                    // s0.n_2.a marker. Otherwise the stored instance is reused.
                    if (changed || value == s0.n_2.a) {
                        value = new CloseDialogAction(state, 6);
                        composer.f0(value);
                    }
                    // The click action is the cached CloseDialogAction with tag 6, and the label
                    // is EntryPanelKt.cancelLabel; the default branch passes okLabel from
                    // CommonContent instead.
                    w1_2.g((Function0) value, null, false, null, null, null, EntryPanelKt.cancelLabel, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 1:
                s0.r_2 composer2 = (s0.r_2) obj;
                intValue = (Integer) obj2;
                if (!composer2.N(intValue & 1, (intValue & 3) != 2)) {
                    composer2.Q();
                } else {
                    x0_2 state2 = this.state;
                    // t gives the a1_2 value that D combines with the base modifier e1.n_2.b, and
                    // q_2.a builds the column policy from a spacing of 12 and the e1.c_2.v
                    // alignment.
                    a1_2 scrollState = f7.a_2.t(composer2);
                    e1.q_2 scrollModifier = f7.a_2.D(e1.n_2.b, scrollState, false, 14);
                    v.s_2 columnPolicy = v.q_2.a(v.i_2.g(12), e1.c_2.v, composer2, 6);
                    // The Long.hashCode of T is written into the node through setHash only when S
                    // is true or the value stored in K differs from it; otherwise that step is
                    // skipped.
                    int hashCode = Long.hashCode(composer2.T);
                    k1_2 localMap = composer2.l();
                    e1.q_2 materialized = e1.a_2.c(scrollModifier, composer2);
                    d2.k_2.c.getClass();
                    c0_2 factory = d2.j_2.b;
                    composer2.Y();
                    if (composer2.S) {
                        composer2.k(factory);
                    } else {
                        composer2.i0();
                    }
                    // The node receives its values in a fixed order: policy, local map, hash, then
                    // the materialized modifier. Each goes through s0.b_2.v with its d2.j_2
                    // setter, and the node opened by Y is closed by p(true) at the end.
                    s0.b_2.v(columnPolicy, d2.j_2.e, composer2);
                    s0.b_2.v(localMap, d2.j_2.d, composer2);
                    d2.i_2 setHash = d2.j_2.f;
                    if (composer2.S || !Intrinsics.areEqual(composer2.K(), hashCode)) {
                        android.support.v4.media.session.a_2.t(hashCode, composer2, hashCode, setHash);
                    }
                    s0.b_2.v(materialized, d2.j_2.c, composer2);
                    p2_2.b(f7.a_2.y(R.string.open_links_description, composer2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                    // A null status opens the empty group 1639647318. Otherwise group 1639647319
                    // shows open_links_on when count is above 0 and open_links_off for zero or
                    // negative counts, so count 3 gives on and count 0 gives off. Both paths are
                    // closed by p(false).
                    OpenLinksStatus status = (OpenLinksStatus) state2.getValue();
                    if (status == null) {
                        composer2.V(1639647318);
                    } else {
                        composer2.V(1639647319);
                        int i = status.count > 0 ? R.string.open_links_on : R.string.open_links_off;
                        p2_2.b(f7.a_2.y(i, composer2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((t2_2) composer2.j(u2_2.a)).m, composer2, 0, 0, 65534);
                    }
                    composer2.p(false);
                    String hint = f7.a_2.y(R.string.open_links_app_hint, composer2);
                    // The hint uses text style l and the s color of i0_2, while the status line
                    // above uses style m and the default color.
                    n0_2 hintStyle = ((t2_2) composer2.j(u2_2.a)).l;
                    p2_2.b(hint, null, ((i0_2) composer2.j(k0_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer2, 0, 0, 65530);
                    composer2.p(true);
                }
                return Unit.INSTANCE;
            default:
                s0.r_2 composer3 = (s0.r_2) obj;
                intValue = (Integer) obj2;
                if (!composer3.N(intValue & 1, (intValue & 3) != 2)) {
                    composer3.Q();
                } else {
                    x0_2 state3 = this.state;
                    boolean changed2 = composer3.f(state3);
                    Object value2 = composer3.K();
                    // Mirrors mode 0 with tag 11; the caching rule described there holds here as
                    // well.
                    if (changed2 || value2 == s0.n_2.a) {
                        value2 = new CloseDialogAction(state3, 11);
                        composer3.f0(value2);
                    }
                    w1_2.g((Function0) value2, null, false, null, null, null, CommonContent.okLabel, composer3, 805306368, 510);
                }
                return Unit.INSTANCE;
        }
    }
}
