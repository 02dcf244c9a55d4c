package app.animation;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.HashMap;

import kotlin.jvm.functions.Function2;
import s0.r_2;

/**
 * Stand-in for Compose's ComposeView: a FrameLayout whose children are what its content composes to. It
 * composes while attached to a window and provides the view's context as LocalContext, and as LocalLifecycleOwner
 * when it is one.
 */
public class o1_2 extends FrameLayout {
    private r_2 composer;
    private Function2 content;

    public o1_2(Context context) {
        super(context);
    }

    /**
     * The parent context is ignored, so locals provided around this view don't reach its content.
     * Compose would pass them on.
     */
    public final void setParentCompositionContext(Object parent) {
    }

    public final void setContent(Function2 content) {
        this.content = content;
        if (isAttachedToWindow()) {
            compose();
        }
    }

    private void compose() {
        if (composer == null) {
            HashMap<Object, Object> locals = new HashMap<>();
            locals.put(AndroidCompositionLocals_androidKt.b, getContext());
            if (getContext() instanceof androidx.lifecycle.LifecycleOwner) {
                locals.put(a4.j_2.a, getContext());
            }
            composer = new r_2(this, locals);
        }
        composer.setContent(content);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null) {
            compose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (composer != null) {
            composer.dispose();
            composer = null;
        }
        super.onDetachedFromWindow();
    }
}
