package app.media;

import compose.StateHolder;

/**
 * A single shared holder, so every user starts from the same NullResult-backed state.
 */
public abstract class MediaDefaults
{
	/**
	 * Holder created with {@link NullResult#INSTANCE}.
	 */
	public final static StateHolder INITIAL_STATE = new StateHolder(NullResult.INSTANCE);
}
