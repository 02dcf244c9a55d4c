/*
 * Coroutine body that pauses and resumes a video player as playWhenReady changes, using
 * playRequested as memory shared between runs. invoke copies the fields into a new instance tied
 * to the completion and runs it once with Unit. invokeSuspend never suspends.
 */
package app.media.player;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import s0.x0_2;

/**
 * The video player's LaunchedEffect(player, playWhenReady): when playWhenReady turns false it remembers in
 * playRequested whether the player was set to play, and pauses; when it turns true the player plays again
 * only if it was.
 */
public final class VideoPlayWhenReadyEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean playWhenReady;
    public final ExoPlayer player;
    public final x0_2 playRequested;

    public VideoPlayWhenReadyEffect(boolean playWhenReady, ExoPlayer player, x0_2 playRequested, Continuation continuation) {
        super(2, continuation);
        this.playWhenReady = playWhenReady;
        this.player = player;
        this.playRequested = playRequested;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((VideoPlayWhenReadyEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new VideoPlayWhenReadyEffect(this.playWhenReady, this.player, this.playRequested, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.playWhenReady) {
            // For example, if the player was set to play when the flag turns false, true is stored
            // and l0 is called, and the next true run calls play. If the player was already
            // paused, false is stored and the later true run leaves it paused.
            if ((Boolean) this.playRequested.getValue()) {
                this.player.play();
            }
        } else {
            // The player's playWhenReady is read before l0 is called, so the stored value is the
            // state from before this run.
            this.playRequested.setValue(this.player.getPlayWhenReady());
            this.player.l0();
        }
        return Unit.INSTANCE;
    }
}
