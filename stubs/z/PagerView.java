package z;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Stand-in for the pager's layout node: a FrameLayout holding the current page. A finger's horizontal swipe,
 * once past the touch slop, is the pager's (children see it cancelled); lifted past half the page's width, or
 * faster than a fling (400 dp a second, as Compose's pager), it moves the state to the next page (leftwards)
 * or the previous one (rightwards).
 */
public final class PagerView extends FrameLayout {
    public y_2 state;
    public boolean userScrollEnabled;
    private final int touchSlop;
    private final int minimumFling;
    private float downX;
    private float downY;
    private float lastX;
    private long lastTime;
    private float velocity;

    public PagerView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        minimumFling = Math.round(400 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!userScrollEnabled) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            down(event);
            return false;
        }
        float dx = Math.abs(event.getX() - downX);
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && dx > touchSlop && dx > Math.abs(event.getY() - downY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!userScrollEnabled) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getEventTime() > lastTime) {
                    // Velocity comes from the last two move events only, in pixels a second (30 px
                    // in 10 ms gives 3000), whereas Compose's pager estimates it with a velocity
                    // tracker over several samples.
                    velocity = (event.getX() - lastX) * 1000 / (event.getEventTime() - lastTime);
                }
                lastX = event.getX();
                lastTime = event.getEventTime();
                break;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                if (Math.abs(dx) > touchSlop && (Math.abs(dx) > getWidth() / 2f || Math.abs(velocity) > minimumFling)) {
                    state.moveTo(state.k() + (dx < 0 ? 1 : -1));
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void down(MotionEvent event) {
        downX = lastX = event.getX();
        downY = event.getY();
        lastTime = event.getEventTime();
        velocity = 0;
    }
}
