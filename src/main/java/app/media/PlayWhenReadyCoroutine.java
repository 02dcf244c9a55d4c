/*
 * Coroutine body with a single step that applies playWhenReady to an ExoPlayer. invoke creates a
 * fresh copy bound to the completion and starts it with Unit. invokeSuspend rethrows a failed
 * result, passes the flag to the player's j, calls l0 only when the flag is false, and finishes
 * without suspending.
 */
package app.media;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The audio player's play/pause effect (LaunchedEffect(player, playWhenReady)): kind 1 of the merged
 * MediaPlayerCoroutine.java, which stays out of the build.
 */
public final class PlayWhenReadyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExoPlayer player;
    public final boolean playWhenReady;

    public PlayWhenReadyCoroutine(final ExoPlayer player, final boolean playWhenReady, final Continuation continuation) {
        // Arity 2 matches invoke(scope, completion).
        super(2, continuation);
        this.player = player;
        this.playWhenReady = playWhenReady;
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        // create copies player and flag into a new instance, so each launch runs with its own
        // continuation. The value argument is not kept.
        return ((PlayWhenReadyCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PlayWhenReadyCoroutine(this.player, this.playWhenReady, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // invoke resumes with Unit, so this passes. A failure result would be rethrown before the
        // player is touched.
        ResultKt.throwOnFailure(result);
        final ExoPlayer exoPlayer = this.player;
        exoPlayer.j(playWhenReady);
        // Besides clearing playWhenReady, false also pauses playback immediately.
        if (!playWhenReady) {
            exoPlayer.l0();
        }
        return Unit.INSTANCE;
    }
}
