/*
 * Media session service whose coroutines run on a main-thread scope backed by a supervisor job,
 * with one started in onCreate. l returns whatever the session field holds, which is null until
 * something assigns it. onDestroy and onTaskRemoved release the same session and then set the
 * field to null, and onTaskRemoved also calls l0() on the player and stops the service using the
 * last start id.
 */
package io.github.cylaren.unfurlit.playback;

import android.app.Service;
import android.content.Intent;

import androidx.media3.session.MediaSessionService;

import app.playback.jobs.ServiceSuspendLambda;

import e4.g1_2;

import r6.o1_2;
import r6.q1_2;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class PlaybackService extends MediaSessionService {

    public static final int DEFAULT_FLAGS = 0;

    public final CoroutineScope scope;
    public q1_2 session;
    public int startId;

    public PlaybackService() {
        // With a supervisor job, a failing child coroutine does not cancel the scope or its other
        // children.
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineContext scopeContext = job.plus(Dispatchers.getMain());
        this.scope = CoroutineScopeKt.CoroutineScope(scopeContext);
    }

    @Override
    public final q1_2 l(o1_2 controllerInfo) {
        return this.session;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        ServiceSuspendLambda suspendLambda = new ServiceSuspendLambda(this, null, 7);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, suspendLambda);
    }

    @Override
    public final void onDestroy() {
        // The scope is cancelled first, so launched work stops before the session is released.
        CoroutineScopeKt.cancel(this.scope, null);
        q1_2 mediaSession = this.session;
        if (mediaSession != null) {
            n(mediaSession);
            mediaSession.b();
        }
        // Setting the field to null makes l return null and stops a second release if
        // onTaskRemoved or onDestroy runs later.
        this.session = null;
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Stores the latest id so onTaskRemoved can call stopSelf with it; stopSelf(int) stops the
        // service only if that id is still the newest start request.
        this.startId = startId;
        super.onStartCommand(intent, flags, startId);
        // START_STICKY: the system may restart the service after killing it.
        return Service.START_STICKY;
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
        // Read again after l0() and released the same way as in onDestroy, whose null check then
        // skips a second release.
        q1_2 mediaSession2 = this.session;
        if (mediaSession2 != null) {
            n(mediaSession2);
            mediaSession2.b();
        }
        this.session = null;
        stopSelf(this.startId);
    }
}
