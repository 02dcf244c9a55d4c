/*
 * A final Kind subclass that declares no fields or methods of its own.
 */
package app.model;

public final class HexCodes extends Kind {

	static {
		"0123456789abcdef".toCharArray();
	}
}
