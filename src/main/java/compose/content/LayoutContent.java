/*
 * Composable body that emits one layout node and draws its children inside it. It builds the
 * node's modifier from this.modifier and a StateUpdater over locals, creates or reuses the node,
 * then writes the measure policy, local map, key hash and composed modifier into it. contentHost
 * is drawn first, then pageContent.render with a ClickLambda as content, and p(true) closes the
 * node. Both lambdas are made once, stored through f0 on the first pass and read back through K()
 * afterwards. When the N check fails, only Q() runs.
 */
package compose.content;

import app.dispatch.StateUpdater;
import app.playback.jobs.ClickLambda;

import b2.p0_2;

import ca.l_2;

import d2.c0_2;
import d2.i_2;
import d2.j_2;

import e1.q_2;

import s0.k1_2;
import s0.n_2;
import s0.r_2;
import s0.t0_2;
import s0.x0_2;

import v.m_2;

public final class LayoutContent implements qa.e_2 {

    public final q_2 modifier;
    public final x0_2 locals;
    public final a1.g_2 contentHost;
    public final CachedPageHost pageContent;

    public LayoutContent(q_2 modifier, x0_2 locals, a1.g_2 contentHost, CachedPageHost pageContent) {
        this.modifier = modifier;
        this.locals = locals;
        this.contentHost = contentHost;
        this.pageContent = pageContent;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        r_2 currentComposer = (r_2) obj;
        int changed = ((Number) obj2).intValue();
        // changed&3 equal to 2, for example changed 2, makes the second argument false.
        if (currentComposer.N(changed & 1, (changed & 3) != 2)) {
            Object cached = currentComposer.K();
            t0_2 empty = n_2.a;
            // A K() result equal to n_2.a counts as an empty slot, so a new StateUpdater is made
            // and stored; on later passes K() returns the stored one and no new object is created.
            if (cached == empty) {
                cached = new StateUpdater(this.locals, 5);
                currentComposer.f0(cached);
            }
            q_2 layoutModifier = androidx.compose.ui.layout.a_2.d(this.modifier, (qa.c_2) cached);
            p0_2 measurePolicy = m_2.d(e1.c_2.k, true);
            int compositeKeyHash = Long.hashCode(currentComposer.T);
            k1_2 localMap = currentComposer.l();
            q_2 composed = e1.a_2.c(layoutModifier, currentComposer);
            c0_2 factoryInvoke = j_2.b;
            currentComposer.Y();
            // When S is true the node is created through the factory j_2.b; otherwise i0() is
            // called instead.
            if (currentComposer.S) {
                currentComposer.k(factoryInvoke);
            } else {
                currentComposer.i0();
            }
            s0.b_2.v(measurePolicy, j_2.e, currentComposer);
            s0.b_2.v(localMap, j_2.d, currentComposer);
            i_2 setCompositeKeyHash = j_2.f;
            // The key hash is written only when S is true or the stored value differs from
            // compositeKeyHash, so an unchanged hash is not written again.
            if (currentComposer.S || !ra.j_2.a(currentComposer.K(), Integer.valueOf(compositeKeyHash))) {
                android.support.v4.media.session.a_2.t(compositeKeyHash, currentComposer, compositeKeyHash, setCompositeKeyHash);
            }
            s0.b_2.v(composed, j_2.c, currentComposer);

            // contentHost is emitted before pageContent, so its content comes first inside this
            // node.
            this.contentHost.i(currentComposer, 0);

            Object cached2 = currentComposer.K();
            // Uses the same empty check as the StateUpdater above, so the ClickLambda is also
            // created only once.
            if (cached2 == empty) {
                cached2 = new ClickLambda(this.locals, 3);
                currentComposer.f0(cached2);
            }
            // Passes 6 as changed; render ORs 16 or 32 onto it, depending on whether it sees this
            // host as changed.
            this.pageContent.render((qa.a_2) cached2, currentComposer, 6);

            // Closes the node opened after Y() once both children are emitted; the Q() branch
            // opens no node and so does not close one.
            currentComposer.p(true);
        } else {
            currentComposer.Q();
        }
        return l_2.a;
    }
}
