/*
 * Two-argument suspend lambda that applies a boolean to a target chosen by kind. Kind 0 sets a
 * MediaStateHandler's enabled state, cancelling its session when turning off, and calls the change
 * callback. Any other kind sets playWhenReady on an ExoPlayer and pauses it when false. invoke
 * makes a copy through create and runs it at once.
 */
package app.media;

import androidx.media3.exoplayer.ExoPlayer;

import continuation.Continuation;

import core.Unit;

import functions.Function2;
import functions.OnAction;

import jobs.CoroutineScope;

import lambdas.Callback;

import playback.PlayerControl;

import player.Pausable;

import results.IntArrays;

import suspension.SuspendLambda;

public final class MediaPlayerCoroutine extends SuspendLambda
	implements Function2
{
	/**
	 * Handler or player, depending on {@link #kind}.
	 */
	public final Object target;
	
	/**
	 * New enabled or play state.
	 */
	public final boolean flag;
	
	/**
	 * Which body runs.
	 */
	public final int kind;
	
	
	public MediaPlayerCoroutine(
		final Object player,
		final boolean isPlaying,
		final Continuation continuation,
		final int kind)
	{
		// Arity 2 matches invoke(scope, completion).
		super(2, continuation);
		
		this.kind = kind;
		
		this.target = player;
		this.flag = isPlaying;
	}

	@Override
	public final Object invoke(
		final Object scope, 
		final Object completion) 
	{
		final int kind = this.kind;
		
		final CoroutineScope that = (CoroutineScope) scope;
		final Continuation my = (Continuation) completion;
		
		final Object unit = Unit.INSTANCE;
		
		switch(kind)
		{
			case 0: {
				// Both branches do the same thing; create itself picks the body from kind.
				final MediaPlayerCoroutine instance = (MediaPlayerCoroutine) create(my, that);
				instance.invokeSuspend(unit);
				break;
			}
			
			default: {
				final MediaPlayerCoroutine instance = (MediaPlayerCoroutine) create(my, that);
				instance.invokeSuspend(unit);
				break;
			}
		}
		
		return unit;
	}
	
	@Override
	public final Continuation create(Continuation continuation, Object value)
	{
		switch(this.kind)
		{
			case 0:
				return new MediaPlayerCoroutine(
					(MediaStateHandler) this.target,
					this.flag,
					continuation,
					0);
			
			// Any non-zero kind is turned into kind 1, so the copy treats target as an ExoPlayer.
			default:
				return new MediaPlayerCoroutine(
					(ExoPlayer) this.target,
					this.flag,
					continuation,
					1);
		}
	}
	
	@Override
	public final Object invokeSuspend(final Object result) {
		final int kind = this.kind;
		
		final Object player = this.target, unit = Unit.INSTANCE;
		final boolean flag = this.flag;
		
		switch(kind)
		{
			case 0: {
				IntArrays.throwOnFailure(result);
				
				final MediaStateHandler handler = (MediaStateHandler) player;
				
				{
					final boolean playWhenReady = flag;
					
					// The session is cancelled only when turning off a handler that is currently
					// enabled and not pending after onEnd; for example, enabled true with pending
					// false cancels it.
					if(!playWhenReady) {
						if(!handler.pending && handler.enabled) {
							if(null != handler.session) {
								handler.session.cancel();
							}
						}
					}
				}
				
				// The flag is stored after the cancel check, which depends on the old enabled
				// value.
				handler.enabled = flag;
				
				// The callback's result is discarded; it is called only for its effect.
				final Callback callback = handler.onEnabledChanged;
				if(null != callback) {
					((OnAction) callback).getResult();
				}
				break;
			}
			
			default: {
				IntArrays.throwOnFailure(result);
				
				final ExoPlayer exoPlayer = (ExoPlayer) player;
				((PlayerControl) exoPlayer).setPlayWhenReady(flag);
				
				// Turning playback off also pauses explicitly; turning it on only sets
				// playWhenReady.
				if(!flag) {
					((Pausable) exoPlayer).pause();
				}
				break;
			}
		}
		
		final Object unitInstance = unit;
		return unitInstance;
	}
}
