package androidx.compose.ui.layout;

import android.view.View;

import java.util.WeakHashMap;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's Modifier.onSizeChanged (e): the node view's layout hands its size (an a3.l_2 IntSize)
 * to the latest handler when it changes.
 */
public final class a_2 {
    private static final WeakHashMap<View, Function1[]> handlers = new WeakHashMap<>();

    private a_2() {
    }

    public static e1.q_2 e(e1.q_2 modifier, Function1 onSizeChanged) {
        return modifier.e(new e1.q_2() {
            @Override
            public void applyTo(View view) {
                Function1[] handler = handlers.get(view);
                if (handler == null) {
                    Function1[] latest = handler = new Function1[1];
                    handlers.put(view, latest);
                    // A size already in place when this is applied, or a first size of 0 by 0,
                    // goes unreported until the size changes. Compose always reports the first
                    // size.
                    view.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                            latest[0].invoke(new a3.l_2((long) (right - left) << 32 | (bottom - top) & 0xffffffffL));
                        }
                    });
                }
                handler[0] = onSizeChanged;
            }
        });
    }
}
