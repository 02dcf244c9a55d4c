package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

import io.github.cylaren.unfurlit.R;

/**
 * Stand-in for AndroidX's view-tree owners under a renamed merged name: c and g get and set the view tree's
 * LifecycleOwner, d finds its ViewModelStoreOwner, each from the view or the nearest parent that has one.
 */
public final class m0_2 {
    private m0_2() {
    }

    public static LifecycleOwner c(View view) {
        return (LifecycleOwner) find(view, R.id.view_tree_lifecycle_owner);
    }

    public static void g(View view, LifecycleOwner owner) {
        view.setTag(R.id.view_tree_lifecycle_owner, owner);
    }

    public static Object d(View view) {
        return find(view, R.id.view_tree_view_model_store_owner);
    }

    /** The tag under key of the view or its nearest parent that has one. */
    public static Object find(View view, int key) {
        for (ViewParent current = (ViewParent) view; current instanceof View; current = current.getParent()) {
            Object owner = ((View) current).getTag(key);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }
}
