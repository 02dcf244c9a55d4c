/*
 * Lambda that runs one of four bodies chosen by kind, each casting first, second and third to the
 * types it needs. Kind 0 registers a handler with a dispatcher for a lifecycle owner, kind 1 draws
 * a hosted view into the current canvas, and kind 2 visits a traversal node to find a
 * drag-and-drop target. Any other kind acts as a focus-search step that stops at a given target.
 */
package app.media;

import android.graphics.Canvas;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import backpress.Observer;

import bits.Bits;

import compose.HistoryState;

import core.Unit;

import app.media.loader.Delegate;

import draganddrop.DragAndDropRegistry;
import draganddrop.FocusNode;

import drawing.DrawScope;

import focus.FocusState;
import focus.FocusTarget;

import functions.OnSelect;

import graphics.CanvasFactory;
import graphics.CanvasHolder;

import handles.JobWrapper;

import interop.AndroidViewHolder;
import interop.ViewHost;

import lambdas.Checks;
import lambdas.Lambda;
import lambdas.Ref;

import nodes.FocusTargetNode;
import nodes.FocusUtils;
import nodes.LayoutNode;
import nodes.Owner;
import nodes.TraversalResult;

import platform.ComposeView;

public final class FocusSearchHandler extends Lambda
	implements OnSelect
{
	/**
	 * Holds captured values whose types depend on kind; invoke casts them per case, so a kind that
	 * does not fit the values fails with ClassCastException at call time.
	 */
	public final Object first;
	public final Object second;
	public final Object third;
	
	public final int kind;
	
	// Constructors ===========================================================
	
	/**
	 * Focus search step that stops at the given target.
	 */
	public FocusSearchHandler(
		final FocusTarget payload,
		final FocusState state,
		final OnSelect nested)
	{
		super(1);
		
		// The typed constructor sets kind to 3, which invoke handles in its default branch.
		this.kind = 3;
		
		this.first = payload;
		this.second = state;
		this.third = nested;
	}
	
	public FocusSearchHandler(
		final Object payload,
		final Object state,
		final Object nested,
		final int kind)
	{
		super(1);
		
		this.kind = kind;
		
		this.first = payload;
		this.second = state;
		this.third = nested;
	}
	
	// invoke(Object arg) =====================================================
	
	@Override
	public final Object invoke(Object arg)
	{
		final int kind = this.kind;
		
		Object returnValue;
		
		switch(kind)
		{
			case 0: {
				final HistoryState scope = (HistoryState) arg;
				final Observer dispatcher = (Observer) first;
				final LifecycleOwner lifecycleOwner = (LifecycleOwner) second;
				final MediaStateHandler handler = (MediaStateHandler) third;
				
				dispatcher.register(lifecycleOwner, handler);
				// The returned wrapper carries the same handler that was just registered.
				returnValue = new JobWrapper(1, handler);
				
				break;
			}
			
			case 1: {
				final DrawScope scope = (DrawScope) arg;
				final ViewHost host = (AndroidViewHolder) first;
				final LayoutNode node = (LayoutNode) second;
				final View view = (AndroidViewHolder) third;
				
				final CanvasHolder canvasHolder = scope.getDrawContext().getCanvas();
				
				// Drawing is skipped entirely when the host view is GONE.
				if (host.getView().getVisibility() != View.GONE) {
					// isDrawing is true only for the span of the draw call and is reset
					// afterwards.
					host.isDrawing = true;
					
					final Owner owner = node.owner;
					final ComposeView composeView;
					// Only an owner that is a ComposeView leads to drawing; any other owner leaves
					// the canvas untouched.
					if (owner instanceof ComposeView) {
						composeView = (ComposeView) owner;
					} else {
						composeView = null;
					}
					
					if (composeView != null) {
						final Canvas canvas = CanvasFactory.toCanvas(canvasHolder);
						composeView.getAndroidViewsHandler$ui_release();
						view.draw(canvas);
					}
					
					host.isDrawing = false;
				}
				
				returnValue = Unit.INSTANCE;
				break;
			}
			
			case 2: {
				final FocusTargetNode node = (FocusTargetNode) arg;
				final FocusNode focusNode = (FocusNode) node;
				
				if (
					((DragAndDropRegistry) ((ComposeView) FocusUtils.requireOwner((FocusNode) second)).getDragAndDropManager()).nodes.contains(focusNode) && 
					Bits.matches(focusNode, android.support.v4.media.session.c_2.w((Delegate) third))
				) {
					((Ref) first).value = node;
					// Cancelling at the first match means the Ref holds that node and no later
					// node can overwrite it.
					returnValue = TraversalResult.CancelTraversal;
				} else {
					returnValue = TraversalResult.ContinueTraversal;
				}
				
				break;
			}
			
			default: {
				final FocusTarget target = (FocusTarget) arg;
				
				{
					// The stopping target is checked before the root, so a target that is also the
					// root returns false rather than throwing.
					if (Checks.isSame(target, (FocusTarget) this.first)) {
						returnValue = false;
					} else if (Checks.isSame(target, ((FocusState) this.second).root)) {
						throw new IllegalStateException("Focus search landed at the root.");
					} else {
						// Every other target is decided by the nested step, and its Boolean result
						// is unboxed.
						returnValue = ((Boolean) ((OnSelect) (Lambda) third).invoke(target)).booleanValue();
					}
				}
				
				break;
			}
		}
		
		return returnValue;
	}
}
