/*
 * Two shared ValueBase instances, ON and OFF, that hold no state of their own.
 */
package app.model;

public final class FlagValue extends ValueBase {

	public static final FlagValue ON = new FlagValue();
	public static final FlagValue OFF = new FlagValue();
}
