/*
 * Three-argument suspend lambda that runs one of two bodies chosen by kind. invoke builds a fresh
 * instance carrying the same data and the given completion and runs its body at once, then returns
 * Unit. The Enabled body turns a Switchable's enabled flag on. The Completed body only checks the
 * resume result.
 */
package app.media;

import app.coroutine.Collector;

import continuation.Continuation;

import core.Unit;

import functions.Function3;

import lambdas.Switchable;

import results.IntArrays;

import suspension.SuspendLambda;

import targets.Target;

public final class MediaCoroutine extends SuspendLambda
	implements Function3
{
	/**
	 * Captured value; its type depends on {@link #kind}.
	 */
	public final Object data;
	
	/**
	 * Which body runs.
	 */
	public final int kind;
	
	// Constructors ===========================================================

	public MediaCoroutine(final Object source, final Continuation continuation, final int kind) {
		// Arity 3 matches invoke(scope, throwable, completion).
		super(3, continuation);
		
		this.kind = kind;
		this.data = source;
	}
	
	// Invocation =============================================================
	
	@Override
	public final Object invoke(
		final Object scope, 
		final Object th, 
		final Object completion)
	{
		final int kind = this.kind;
		
		final Collector that = (Collector) scope;
		final Throwable some = (Throwable) th;
		final Continuation my = (Continuation) completion;
		
		final MediaCoroutine instance;
		
		switch(kind)
		{
			case Enabled: {
				instance = new MediaCoroutine((Switchable) data, my, Enabled);
				break;
			}
			
			default: {
				// Any kind other than Enabled produces a Completed copy.
				instance = new MediaCoroutine((Target) data, my, Completed);
				break;
			}
		}
		
		// The copy runs once here; invoke returns Unit whatever invokeSuspend returns.
		instance.invokeSuspend(Unit.INSTANCE);
		return Unit.INSTANCE;
	}
	
	@Override
	public final Object invokeSuspend(final Object result)
	{
		final int kind = this.kind;
		
		final Object source = data, unit = Unit.INSTANCE;
		
		switch(kind)
		{
			case Enabled: {
				// The check runs before the flag is set, so if it throws, enabled stays unchanged.
				IntArrays.throwOnFailure(result);
				((Switchable)source).enabled = true;
				break;
			}
			
			default: {
				IntArrays.throwOnFailure(result);
				break;
			}
		}
		
		return unit;
	}
	
	// Support ================================================================
	
	/**
	 * Numeric constants.
	 */
	final static int Enabled = 0,
		Completed = 1;
}
