package d2;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the type of Compose's node factories (ComposeUiNode.Constructor): makes the Android view
 * that a node of the stand-in Composer is.
 */
public interface c0_2 {
    View create(Context context);
}
