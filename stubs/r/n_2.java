package r;

import android.view.MotionEvent;
import android.view.View;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's DefaultTransformableState: holds its onTransform. As the touch listener of the node that
 * transformable modifies (androidx.compose.foundation.gestures.b_2), it turns two fingers' pinch and move into
 * onTransform(zoom change, pan, 0), and one finger's drag into onTransform(1, pan, 0) where canPan allows that pan;
 * what it takes, the parents (a pager) no longer intercept.
 */
public final class n_2 implements View.OnTouchListener {
    public final c0.d2_2 onTransform;
    Function1 canPan;
    private float lastX;
    private float lastY;
    private float lastSpan;

    public n_2(c0.d2_2 onTransform) {
        this.onTransform = onTransform;
    }

    /** Used by the transformable modifier each pass: the node's touches, and the latest canPan. */
    public View.OnTouchListener touches(Function1 canPan) {
        this.canPan = canPan;
        return this;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        int lifted = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        // The first two fingers still down.
        int first = lifted == 0 ? 1 : 0;
        int second = lifted == 0 || lifted == 1 ? 2 : 1;
        boolean pinch = event.getPointerCount() > second;
        float x = pinch ? (event.getX(first) + event.getX(second)) / 2 : event.getX(first);
        float y = pinch ? (event.getY(first) + event.getY(second)) / 2 : event.getY(first);
        float span = pinch ? (float) Math.hypot(event.getX(first) - event.getX(second),
                event.getY(first) - event.getY(second)) : 0;
        // Rotation is always 0 and movement counts from the first event, with no touch slop;
        // Compose's transformable reports the fingers' rotation and waits for slop.
        if (action == MotionEvent.ACTION_MOVE) {
            long pan = (long) Float.floatToRawIntBits(x - lastX) << 32 | Float.floatToRawIntBits(y - lastY) & 0xffffffffL;
            if (pinch && lastSpan > 0) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                onTransform.invoke(span / lastSpan, new k1.b_2(pan), 0.0F);
            } else if (!pinch && (Boolean) canPan.invoke(new k1.b_2(pan))) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                onTransform.invoke(1.0F, new k1.b_2(pan), 0.0F);
            }
        }
        lastX = x;
        lastY = y;
        lastSpan = span;
        return true;
    }
}
