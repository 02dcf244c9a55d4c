package io.github.cylaren.unfurlit.playback;

import android.content.Intent;

import androidx.media3.session.MediaSessionService;

import app.playback.jobs.ServiceSuspendLambda;

import e4.g1_2;

import eb.c_2;
import eb.n_2;

import ga.h_2;

import gb.e_2;

import r6.o1_2;
import r6.q1_2;

import s7.g_2;

import za.f0_2;
import za.l1_2;
import za.v_2;

/**
 * l() returns the session field. It is null until assigned and again after onDestroy or
 * onTaskRemoved.
 */
public final class PlaybackService extends MediaSessionService {

    public static final int DEFAULT_FLAGS = 0;

    public final c_2 scope;
    public q1_2 session;
    public int startId;

    /**
     * onDestroy cancels this scope's job, which stops the work launched in onCreate.
     */
    public PlaybackService() {
        l1_2 job = v_2.c();
        e_2 defaultScheduler = f0_2.a;
        h_2 scopeContext = g_2.S(job, n_2.a);
        this.scope = new c_2(scopeContext);
    }

    @Override
    public final q1_2 l(o1_2 controllerInfo) {
        return this.session;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        ServiceSuspendLambda suspendLambda = new ServiceSuspendLambda(this, null, 7);
        v_2.u(this.scope, null, null, suspendLambda, 3);
    }

    @Override
    public final void onDestroy() {
        // The scope is cancelled before the session is released.
        v_2.f(this.scope, null);
        q1_2 mediaSession = this.session;
        if (mediaSession != null) {
            n(mediaSession);
            mediaSession.b();
        }
        this.session = null;
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Keeps the latest id so stopSelf(startId) in onTaskRemoved stops the service only if no
        // newer start has arrived.
        this.startId = startId;
        super.onStartCommand(intent, flags, startId);
        // 1 is START_STICKY, so the system may restart the service after killing it.
        return 1;
    }

    @Override
    public final void onTaskRemoved(Intent intent) {
        q1_2 mediaSession = this.session;
        if (mediaSession != null) {
            g1_2 player = mediaSession.a();
            if (player != null) {
                player.l0();
            }
        }
        q1_2 mediaSession2 = this.session;
        if (mediaSession2 != null) {
            n(mediaSession2);
            mediaSession2.b();
        }
        this.session = null;
        stopSelf(this.startId);
    }
}
