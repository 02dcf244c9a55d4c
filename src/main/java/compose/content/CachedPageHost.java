/*
 * Keeps the current LoadSession in a state object, starting at null, and draws page content
 * through holder only once a session is present. load builds a new session for the given
 * LayoutProvider and runs a block bound to this host and that session through v_2.h, together with
 * the cache. render reads the state on each pass: with no session it only schedules itself to run
 * again, otherwise it passes the session and its scope to holder.j.
 */
package compose.content;

import androidx.lifecycle.d0_2;

import ca.l_2;

import ia.j_2;

import p.n0_2;

import qa.a_2;

import s0.f1_2;
import s0.p1_2;
import s0.r_2;

import za.v_2;

public final class CachedPageHost implements Loader {

    public final a1.g_2 holder;
    public final n0_2 cache;
    public final f1_2 state;

    public CachedPageHost(a1.g_2 holder) {
        this.holder = holder;
        this.cache = new n0_2();
        // While the state holds null, render draws nothing and only registers a retry callback.
        this.state = s0.b_2.r(null);
    }

    @Override
    public final Object load(LayoutProvider layoutProvider, j_2 continuation) {
        LoadSession session = new LoadSession(layoutProvider);
        h0.g_2 block = new h0.g_2(this, session, null, 1);
        Object result = v_2.h(new d0_2(this.cache, block, null), continuation);
        // The suspended marker must be passed back unchanged so the caller can resume later; only
        // a finished run returns l_2.a.
        if (result == ha.a_2.COROUTINE_SUSPENDED) return result;
        return l_2.a;
    }

    public final void render(a_2 content, r_2 composer, int changed) {
        composer.W(723898654);
        // Adds 32 when composer.f(this) is true and 16 otherwise.
        int dirty = changed | (composer.f(this) ? 32 : 16);
        // With changed 6, as LayoutContent passes, an unchanged owner gives 6|16 = 22 and 22&19 =
        // 18, so the second argument is false; a changed owner gives 6|32 = 38 and 38&19 = 2, so
        // it is true.
        if (composer.N(dirty & 1, (dirty & 19) != 18)) {
            f1_2 mutableState = this.state;
            LoadSession session = (LoadSession) mutableState.getValue();
            if (session == null) {
                p1_2 recomposeScope = composer.r();
                // Returns early, so the variant-1 registration at the end of the method is skipped
                // on this path.
                if (recomposeScope != null) recomposeScope.d = new CacheContentLambda(this, content, changed, 0);
                return;
            } else {
                LayoutProvider scope = session.scope;
                Object provider = session;
                Integer symbol = Integer.valueOf(384);
                this.holder.j(provider, scope, content, composer, symbol);
            }
        } else {
            composer.Q();
        }
        p1_2 recomposeScope2 = composer.r();
        // Both the drawing path and the Q() path reach this line and register a callback that
        // re-runs render with the same content.
        if (recomposeScope2 != null) recomposeScope2.d = new CacheContentLambda(this, content, changed, 1);
    }
}
