/*
 * Three shared ValueSupport instances, FIRST, SECOND and THIRD, that hold no state.
 */
package app.model;

public final class ModeKind extends ValueSupport {

	public static final ModeKind FIRST = new ModeKind();
	public static final ModeKind SECOND = new ModeKind();
	public static final ModeKind THIRD = new ModeKind();
}
