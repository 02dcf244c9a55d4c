/*
 * Two-argument lambda that, given a composer state, passes its stored boolean and callback, along
 * with a flag value built by ComposerUtils.makeKey(1), to a helper and then returns Unit.
 */
package app.media;

import compose.ComposerState;
import compose.ComposerUtils;

import core.Unit;

import functions.Function2;

import lambdas.Lambda;

public final class DragCanvasHandler extends Lambda
	implements Function2
{
	public final boolean flag;
	public final Function2 callback;
	
	public DragCanvasHandler(
		boolean changed,
		Function2 content,
		int kind)
	{
		// Arity 2 matches invoke(composer, changed).
		super(2);
		
		this.flag = changed;
		this.callback = content;
	}
	
	@Override
	public final Object invoke(Object composer, Object changed)
	{
		final ComposerState state = (ComposerState) composer;
		((Number) changed).intValue();
		final int flags = ComposerUtils.makeKey(1);
		
		android.support.v4.media.session.c_2.a(flag, callback, state, flags);
		return Unit.INSTANCE;
	}
}
