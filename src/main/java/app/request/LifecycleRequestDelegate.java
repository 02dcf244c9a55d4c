/*
 * Binds a v0_2 job to a v_2 lifecycle: start hands this object to lifecycle.a, dispose hands it to
 * lifecycle.f, the c callback calls job.c(null), and await goes through s6.e_2.f.
 */
package app.request;

import androidx.lifecycle.t_2;
import androidx.lifecycle.v_2;

import g7.q_2;

import za.v0_2;

public final class LifecycleRequestDelegate implements RequestListener, androidx.lifecycle.e_2 {
    public final v_2 lifecycle;
    public final v0_2 job;

    public LifecycleRequestDelegate(v_2 lifecycle, v0_2 job) {
        this.lifecycle = lifecycle;
        this.job = job;
    }

    @Override
    public final void dispose() {
        this.lifecycle.f(this);
    }

    // Cancels the request's job when the lifecycle owner goes away.
    @Override
    public final void c(t_2 owner) {
        this.job.c(null);
    }

    @Override
    public final Object await(q_2 continuation) {
        Object result = s6.e_2.f(this.lifecycle, continuation);
        // The suspension marker passes up unchanged; any other result becomes ca.l_2.a, the same
        // value RequestListener's default await returns.
        if (result == ha.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return ca.l_2.a;
    }

    @Override
    public final void start() {
        this.lifecycle.a(this);
    }
}
