/*
 * Keeps at most one MediaCodecSession in back-press form and drives it from the start, progress,
 * end and cancel callbacks. onEnd cancels the current session and, if enabled, creates a new one
 * with isStartHandle set and marks pending. The next onStart reuses that session, because the flag
 * is still set, offers null into its channel and clears the flag. onCancel and onStart clear the
 * flag, so a later onStart replaces a cancelled session.
 */
package app.media;

import backpress.Event;
import backpress.SessionBase;

import channels.Channel;

import functions.Function2;

import jobs.CoroutineScope;

public final class MediaStateHandler extends SessionBase
{
	/**
	 * Action passed to each new session's launched job.
	 */
	public Function2 handler;
	
	/**
	 * Scope in which each new session launches its job; it must be set before onStart or onEnd
	 * creates a session.
	 */
	public CoroutineScope scope;
	
	/**
	 * Current session, if any.
	 */
	public MediaCodecSession session;
	
	/**
	 * True from {@link #onEnd} until the next {@link #onStart()} or {@link #onCancel()}.
	 */
	public boolean pending;
	
	// Constructors ===========================================================

	public MediaStateHandler(
		final boolean enabled)
	{
		super(enabled);
	}
	
	// onCancel() =============================================================
	
	@Override
	public final void onCancel()
	{
		final MediaCodecSession session = this.session;
		if(null != session) { session.cancel(); }
		
		// The session is cancelled but kept; clearing the flag makes the next onStart replace it.
		if(null != (this.session )) {
			this.session.isStartHandle = false;
		}

		this.pending = false;
	}

	// onStart() ==============================================================
	
	@Override
	public final void onStart()
	{
		// A session without the flag is cancelled and dropped, while one created by onEnd survives
		// for reuse.
		if(null != session && !session.isStartHandle) {
			session.cancel();
			session = null;
		}
		
		if(null == session) {
			session = new MediaCodecSession(scope, false, handler, this);
		}
		
		// Offering null into the channel marks the start of a gesture for the session's job.
		if(null != this.session) {
			((Channel) this.session.owner).offer(null);
		}
		
		if(null != (this.session )) {
			this.session.isStartHandle = false;
		}

		this.pending = false;
	}
	
	// onProgress(Event event) ================================================
	
	@Override
	public final void onProgress(Event event)
	{
		super.onProgress(event);

		if(null != this.session) {
			((Channel) this.session.owner).send(event);
		}
	}
	
	// onEnd(Event event) =====================================================
	
	@Override
	public final void onEnd(Event event) {
		super.onEnd(event);
		
		if(null != session) {
			session.cancel();
		}
		
		// When disabled, the cancelled session stays in the field until onStart replaces it.
		if(enabled) {
			session = new MediaCodecSession(scope, true, handler, this);
		}
	
		this.pending = true;
	}
}
