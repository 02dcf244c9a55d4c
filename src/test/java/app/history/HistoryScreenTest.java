/*
 * Hosts historyScreen in a bare activity, adds a visit through the same repository the view model
 * reads, then clicks through the clear flow. Views are found by exact text or content description.
 * await keeps idling the main looper because the database work finishes on other threads.
 */
package app.history;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;

import app.animation.o1_2;
import app.di.RepositoryProvider;
import app.media3.ExtractionResult;
import app.media3.ImageMedia;
import app.media3.PlaybackSource;
import app.media3.StreamFormat;

import c.k_2;
import c.l_2;

import java.util.Collections;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The history screen as the navigation composes it: a recorded visit is listed, and the top bar's clear action,
 * once confirmed, empties the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HistoryScreenTest {

    // Gets its HistoryViewModel the way MainActivity does and shows the history destination (DestinationContent).
    public static class HistoryActivity extends l_2 {
        /**
         * Lazy, so the view model is created on the first getValue inside the composition, using
         * the factories built from this activity.
         */
        final ViewModelLazy history = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HistoryViewModel.class), new k_2(this, 11), new k_2(this, 10), new k_2(this, 12));

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            o1_2 view = new o1_2(this);
            setContentView(view);
            view.setContent((composer, changed) -> {
                // Both callbacks do nothing, so only what the screen shows is checked.
                HistoryScreenKt.historyScreen((HistoryViewModel) history.getValue(), () -> Unit.INSTANCE, entry -> Unit.INSTANCE, true, true,
                        (s0.r_2) composer, 4 << 12);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Searches depth-first in child order. A TextView matches on its text and any other view on
     * its content description; the first exact match wins, and null means none.
     */
    private static View find(View view, String text) {
        CharSequence shown = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
        if (shown != null && text.equals(shown.toString())) {
            return view;
        }
        // The instanceof check in the condition ends the loop at once for views that are not
        // groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Runs the main looper until text shows (or, with shown false, is gone), while the IO dispatcher reads the database. */
    private static void await(View root, String text, boolean shown) throws Exception {
        // At most 300 rounds of an idle plus a 10 ms sleep, about three seconds, then the
        // assertion names the text in its message.
        for (int i = 0; i < 300 && (find(root, text) != null) != shown; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(text, (find(root, text) != null) == shown);
    }

    @Test
    public void listsAVisitAndClearsTheHistory() throws Exception {
        // setup drives the activity through create, start and resume, so the composition exists
        // before the first await.
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        await(root, "No history yet", true);

        ExtractionResult visit = new ExtractionResult("https://www.reddit.com/r/cats/comments/1/", "reddit", "A cat", "someone", null, null,
                Collections.singletonList(new ImageMedia(new PlaybackSource("https://i.redd.it/1.png", null, StreamFormat.Progressive, null, null, null))), null);
        // The view model holds this same repository, so it sees the insert below.
        HistoryRepository repository = RepositoryProvider.INSTANCE.get(activity.getApplication());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.addEntry(visit, continuation));
        await(root, "A cat", true);
        // Each row also carries a remove action described as "Remove" followed by the title.
        await(root, "Remove A cat", true);

        ((View) find(root, "Clear history").getParent()).performClick();
        // Clicking the label's parent opens the confirmation dialog, and the next such click on
        // Clear confirms it.
        await(root, "Clear history?", true);
        ((View) find(root, "Clear").getParent()).performClick();
        // Confirming brings back the empty state, and both the row and the dialog must be gone.
        await(root, "No history yet", true);
        await(root, "A cat", false);
        await(root, "Clear history?", false);
    }
}
