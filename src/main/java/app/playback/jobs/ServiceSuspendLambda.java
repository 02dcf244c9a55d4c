/*
 * Keeps a playback service's media session matched to the published background player for as long
 * as the coroutine runs. invoke builds a fresh copy through create, which keeps service and kind,
 * and starts it at label 0. invokeSuspend then suspends inside collect, passing itself as the
 * collector so that every emitted player reaches emit. emit reads and writes the service's session
 * field, putting the old session aside before it adds a new one.
 */
package app.playback.jobs;

import e4.g1_2;

import io.github.cylaren.unfurlit.playback.PlaybackService;

import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

import r6.q1_2;

/**
 * Kind 7: the service's work. It follows the published background player (t9.BackgroundPlayer.player): each new
 * player gets a media session in place of the old one, and with none left the service stops.
 */
public final class ServiceSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object>, FlowCollector<Object> {
    public final PlaybackService service;
    public final int kind;
    public int label;

    public ServiceSuspendLambda(PlaybackService service, Continuation completion, int kind) {
        super(2, completion);
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ServiceSuspendLambda(this.service, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ServiceSuspendLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // label moves to 1 before collect, so a resumption after suspension skips the collect call
        // and falls through to the throw.
        if (this.label == 0) {
            this.label = 1;
            // A state flow's collect never returns: it ends only when the scope is cancelled.
            Object collected = t9.BackgroundPlayer.player.collect(this, this);
            if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return collected;
            }
        }
        throw new KotlinNothingValueException();
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        PlaybackService playbackService = this.service;
        g1_2 player = (g1_2) value;
        q1_2 old = playbackService.session;
        // An emission of the player the current session already wraps returns early, so repeats
        // leave the session alone. For example, emitting A, A, B, null builds a session for A,
        // skips the second A, replaces the session for B, then clears it and stops the service.
        if (old != null && old.a() == player) {
            return Unit.INSTANCE;
        }
        if (old != null) {
            playbackService.n(old);
            old.b();
            playbackService.session = null;
        }
        if (player != null) {
            q1_2 session = new q1_2(playbackService, player);
            playbackService.session = session;
            playbackService.addSession(session);
        } else {
            playbackService.stopSelf();
        }
        return Unit.INSTANCE;
    }
}
