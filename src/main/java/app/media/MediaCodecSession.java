/*
 * Multi-role object whose constructors set type and fill the untyped owner and state fields, and
 * each method casts those fields to the types of one role. Back-press sessions pair a channel with
 * a launched job, and cancel closes both. The codec role builds a MediaCodec wrapper from two
 * thread providers. Selection roles read Bounds or drive a SelectionController. The bitmap role
 * forwards a loaded bitmap to a dispatcher. A method called on an object built for another role
 * fails when it casts.
 */
package app.media;

import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.HandlerThread;
import android.os.Trace;
import android.view.Surface;

import app.dispatch.ResumableLambda;

import app.media2.MultiTypeAdapter;

import app.session.SessionHandle;

import bitmaps.BitmapSink;

import channels.BufferOverflow;
import channels.Channel;
import channels.ChannelFactory;

import codecconfig.CodecConfig;

import frames.FrameCallback;

import functions.Function2;

import handles.HandleKind;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.locks.ReentrantLock;

import jobs.CoroutineScope;
import jobs.Job;
import jobs.Launcher;

import layout.Position;

import logging.Logger;

import nodes.CodecWrapper;

import playback.Options;
import playback.RequestState;

import player.Bounds;
import player.Store;

import ranges.Range;
import ranges.Ranges;

import registry.Registry;

import selection.CrossState;
import selection.LayoutOwner;
import selection.SelectionController;

import sync.SyncBackend;

import tasks.Dispatcher;
import tasks.Request;
import tasks.Task;

import text.SelectionHandle;

import v4.AsyncBackend;
import v4.CodecBackend;
import v4.CodecDescriptor;
import v4.FutureListener;
import v4.HandlerThreadProvider;

import wrappers.Payload;

public final class MediaCodecSession implements SessionHandle, FutureListener
{
	/**
	 * Only toString reads type, to pick the selection-layout text for type 1.
	 */
	public final int type;
	
	/**
	 * Its meaning depends on the role: it picks the codec backend, blocks the bitmap callbacks,
	 * controls the selection detach, and marks a back-press session created by onEnd.
	 */
	public boolean isStartHandle;
	
	public Object owner;
	
	public Object state;
	
	// Constructors ===========================================================
	
	public MediaCodecSession(
		final int type,
		final Object owner,
		final Object state)
	{
		this.type = type;
		
		this.owner = owner;
		this.state = state;
	}
	
	public MediaCodecSession(final int type) {
		this.type = type;
		
		// Only type 5 gets a lock and list here; every other type leaves owner and state null.
		switch(type)
		{
			case 5: {
				owner = new ReentrantLock();
				state = new ArrayList<>();
			}
		}
	}
	
	public MediaCodecSession(
		final CoroutineScope scope, 
		final boolean isStartHandle,
		final Function2 action,
		final MediaStateHandler owner)
	{
		type = 0;
		
		this.isStartHandle = isStartHandle;
		// MediaStateHandler.onProgress sends events into this channel, and onStart offers null
		// into it.
		this.owner = ChannelFactory.create(-2, 4, BufferOverflow.SUSPEND);
		// The launched job is kept in state so that cancel can stop it along with the channel.
		this.state = Launcher.launch(scope, null, null, new ResumableLambda(owner, action, this, null, 6), 3);
	}
	
	public MediaCodecSession(
		final Registry owner)
	{
		type = 8;
		this.owner = java.util.Objects.requireNonNull(owner);
		this.state = new Store();
	}
	
	public MediaCodecSession(
		final HandlerThreadProvider owner,
		final HandlerThreadProvider state)
	{
		type = 6;
		
		this.owner = owner;
		this.state = state;
		
		// Setting this flag lets createCodec choose SyncBackend on API 36 and above.
		this.isStartHandle = true;
	}
	
	public MediaCodecSession(
		final boolean isStartHandle,
		final LayoutOwner owner,
		final Bounds state)
	{
		type = 1;
		
		this.isStartHandle = isStartHandle;
		this.owner = owner;
		this.state = state;
	}
	
	public MediaCodecSession(
		final SelectionController state)
	{
		type = 2;
		
		this.state = state;
		
		this.isStartHandle = true;
	}
	
	// isSelected(long time) ==================================================
	
	public boolean isSelected(final long timeUs) {
		// Returns the selected flag of the first range that contains timeUs, so later overlapping
		// ranges are ignored; with no match the result is false.
		for(final Range range : (List<Range>) ((MultiTypeAdapter) state).first) {
			if (Ranges.contains(range.start, timeUs)) {
				return range.selected;
			}
		}
		
		return false;
	}

	// cancel() ===============================================================
	
	public void cancel()
	{
		((Channel) owner).close(new CancellationException("onBack cancelled"), true);
		
		((Job) state).cancel(null);
	}
	
	// create(CodecConfig config) =============================================

	@Override
	public CodecWrapper createCodec(
		final CodecConfig config) throws IOException
	{
		final String name = ((CodecDescriptor) config.descriptor).name;
		
		MediaCodec codec_0 = null;
		CodecWrapper codec_1 = null;
		
		try {
			// The trace section covers only codec and wrapper creation and is closed before setup.
			Trace.beginSection("createCodec:" + name);
			codec_0 = MediaCodec.createByCodecName(name);
			
			final CodecBackend backend;
			int flags;
			
			// For example, with the flag set on API 36 the result is SyncBackend and flags 4;
			// otherwise AsyncBackend runs on the thread from state, with flags 0.
			if (isStartHandle && Build.VERSION.SDK_INT >= 36) {
				backend = new SyncBackend(codec_0);
				flags = 4;
			} else {
				backend = new AsyncBackend(codec_0, (HandlerThread) ((HandlerThreadProvider) state).get());
				flags = 0;
			}
			
			// The thread from the owner provider goes to the wrapper, separate from the backend's
			// thread taken from state.
			codec_1 = new CodecWrapper(
				codec_0,
				(HandlerThread) ((HandlerThreadProvider) owner).get(),
				backend,
				(FrameCallback) config.callback);
			Trace.endSection();
			
			// setup native codec object
			final Surface surface = (Surface) config.surface;
			
			// Bit 8 is added only when there is no surface, secure decoding is available and the
			// API level is 35 or higher; on the sync path that gives 4|8 = 12.
			if (
				null == surface &&
				((CodecDescriptor) config.descriptor).secureAvailable && 
				Build.VERSION.SDK_INT >= 35
			) {
				flags |= 8;
			}
			
			CodecWrapper.setup(
				codec_1,
				(MediaFormat) config.format,
				surface,
				(MediaCrypto) config.crypto,
				flags);
			
			return codec_1;
		} catch (Exception e) {
			// If creation failed before the wrapper existed, the raw codec is released; after that
			// point the wrapper is closed instead, then the exception is rethrown.
			if (null == codec_1) {
				if (null != codec_0) {
					codec_0.release();
				}
			} else {
				codec_1.close();
			}
			throw e;
		}
	}

	// getCrossState() ========================================================
	
	public CrossState getCrossState()
	{
		// Start 3 and end 7 give NOT_CROSSED, 7 and 3 give CROSSED, and equal values give
		// COLLAPSED.
		final Bounds info = (Bounds) state;
		
		int i = info.start;
		final int e = info.end;
		
		return i < e
			? CrossState.NOT_CROSSED
			: i > e
				? CrossState.CROSSED
				: CrossState.COLLAPSED;
	}
	
	// onError(Throwable) =====================================================

	@Override
	public void onError(Throwable t)
	{
		// Logging happens only when isStartHandle is false.
		if(!isStartHandle) {
			Logger.error("NotificationProvider", "Failed to load bitmap: " + t.getMessage());
		}
	}
	
	
	// onSuccess(Object result) ===============================================

	@Override
	public void onSuccess(Object objResult)
	{
		final Bitmap result = (Bitmap) objResult;
		
		final BitmapSink owner = (BitmapSink) this.owner;
		
		// Only when the flag is clear is the bitmap fed to the sink, wrapped in a Payload and
		// posted as a Task on the dispatcher's executor with the stored id and request.
		if(!isStartHandle) {
			owner.accept(result);
			
			final RequestState that = (RequestState) this.state;
			final Payload payload = new Payload(owner.build());
			
			final Dispatcher dispatcher = (Dispatcher) that.dispatcher;
			final int id = that.id;
			final Request request = (Request) that.request;
			
			dispatcher.executor.execute(new Task(dispatcher, id, request, payload));
		}
	}

	// release() ==============================================================
	
	public void release()
	{
		if (isStartHandle) {
			// Detaching happens only when isStartHandle is still set; select clears it when the
			// returned id no longer matches the handle.
			SelectionController.detach((SelectionController)state, (SelectionHandle)owner);
		}
	}

	// select(Position pos, long offset, boolean isText, Options opts) ========
	
	public long select(Position pos, long offset, boolean isText, Options opts)
	{
		final SelectionController state = (SelectionController) this.state;
		
		// The update result is both returned and used to pick the handle kind below.
		final long selectionId = SelectionController.update(state, pos, offset, isText, false, opts, false);
		
		if(!SelectionHandle.matches(selectionId, (SelectionHandle) owner)) {
			isStartHandle = false;
		}
		
		state.setHandleKind(
			SelectionHandle.isCursor(selectionId)
				? HandleKind.Cursor
				: HandleKind.Selection);
				
		return selectionId;
	}
	
	// toString() =============================================================
	
	@Override
	public String toString()
	{
		// Only type 1 has custom text; every other type falls back to Object.toString.
		switch(type)
		{
			case 1: {
				final StringBuilder builder = new StringBuilder();

				builder.append("SingleSelectionLayout");
				builder.append("(isStartHandle=");
				builder.append(isStartHandle);
				builder.append(", crossed=");
				builder.append(getCrossState());
				builder.append(", info=\n\t");
				builder.append(state);
				builder.append(")");

				return builder.toString();
			}
		}
		
		return super.toString();
	}
}
