/*
 * A serializable abstract base that passes 0 to the g8.FunctionBase constructor.
 */
package app.model;

import java.io.Serializable;

public abstract class KeyModeBase extends g8.FunctionBase implements Serializable {

	public KeyModeBase() {
		super(0);
	}
}
