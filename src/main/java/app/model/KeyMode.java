/*
 * Two shared KeyModeBase instances, ENABLED and DISABLED, that carry no state.
 */
package app.model;

public final class KeyMode extends KeyModeBase {

	public static final KeyMode ENABLED = new KeyMode();
	public static final KeyMode DISABLED = new KeyMode();
}
