package app.media;

import functions.OnAction;

import lambdas.Lambda;

/**
 * Lambda that always returns {@code null}.
 */
public final class NullResult extends Lambda implements OnAction
{
	/**
	 * Instance.
	 */
	public final static NullResult INSTANCE = new NullResult(0);
	
	// Function Override ======================================================
	
	@Override
	public final Object getResult() {
		return null;
	}
	
	/**
	 * The arity is passed through to Lambda. INSTANCE uses 0, matching getResult, which takes no
	 * arguments.
	 */
	public NullResult(int arity) {
		super(arity);
	}
}
