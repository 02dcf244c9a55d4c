package io.github.cylaren.unfurlit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)
                || text.equals(String.valueOf(view.getContentDescription()))) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    // Runs the main looper until text shows, for at most five seconds: the history loads off the main thread.
    private static boolean showsSoon(View root, String text) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            if (shows(root, text)) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    // The clickable view that holds the icon or text labelled description.
    private static View find(View view, String description) {
        if (description.equals(String.valueOf(view.getContentDescription()))
                || view instanceof TextView && ((TextView) view).getText().toString().equals(description)) {
            while (!view.isClickable()) {
                view = (View) view.getParent();
            }
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), description);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void launchShowsHomeWhoseHistoryActionShowsHistoryAndBackReturnsHome() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        String home = activity.getString(R.string.home_title);
        String empty = activity.getString(R.string.history_empty_title);
        assertTrue(shows(root, home));

        find(root, activity.getString(R.string.history_title)).performClick();
        assertTrue(showsSoon(root, empty));
        assertFalse(shows(root, home));

        activity.onBackPressed();
        assertTrue(showsSoon(root, home));
        assertFalse(activity.isFinishing());
    }
}
