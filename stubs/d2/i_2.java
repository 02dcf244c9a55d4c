package d2;

import android.view.View;

/**
 * Stand-in for the type of Compose's node setters (ComposeUiNode.SetModifier and its kin): applies a value to
 * a node's view.
 */
public interface i_2 {
    void apply(View node, Object value);
}
