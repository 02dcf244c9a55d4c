/*
 * Builds a one-post Reddit gallery on disk before any test and serves it with StandInServer for
 * the whole class. The tests drive MainActivity with launch, share and view intents and with
 * synthetic touches. Each assertion walks the live view tree from the decor view: first is the
 * shared depth-first search, shows and showsSoon test texts or loaded images through it, and soon
 * turns a looped check into a bounded wait. assertAllOnScreen lays the tree out at phone size
 * before checking bounds, and touch feeds MotionEvents through the root so that views receive them
 * by ordinary hit testing.
 */
package io.github.cylaren.unfurlit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.awt.image.BufferedImage;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

import server.StandInServer;

/**
 * Runs inside stubs/netns/run, where a shared Reddit link reaches the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MainActivityTest {
    @ClassRule
    public static final TemporaryFolder folder = new TemporaryFolder();
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The directory gal1 matches the post id in the links the tests open; nope9 has no
        // directory, which gives the missing-post case.
        Path post = folder.getRoot().toPath().resolve("reddit").resolve("gal1");
        Files.createDirectories(post);
        // The title and author are the texts the viewer tests look for, and the gallery type with
        // two image files is what the "1 / 2" counter counts.
        Files.write(post.resolve("post.properties"), "title=Two cats\nauthor=cat_owner\ntype=gallery\n".getBytes(StandardCharsets.UTF_8));
        // A visit is recorded once its first image has loaded, so the images are real ones.
        ImageIO.write(new BufferedImage(3, 3, BufferedImage.TYPE_INT_RGB), "png", post.resolve("aaa1.png").toFile());
        // The names matter: aaa1.png is the image a recorded visit points to, and bbb2.png is the
        // request the swipe test expects.
        ImageIO.write(new BufferedImage(3, 3, BufferedImage.TYPE_INT_RGB), "png", post.resolve("bbb2.png").toFile());
        server = StandInServer.start(folder.getRoot().toPath());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    // The first shown view, in tree order, that passes test.
    private static View first(View view, Predicate<View> test) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // A match stops the search before the view's children, and a hidden view hides its whole
        // subtree.
        if (test.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = first(((ViewGroup) view).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        // The whole text must match exactly; a substring is not enough.
        return first(view, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text)) != null;
    }

    private static boolean soon(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds of 50 ms, about ten seconds. The check runs before each sleep, so a
        // condition that is already true costs no wait, and a timeout returns false for the
        // caller's assertTrue to report.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    // "image:DESCRIPTION" waits for the image described so to show a loaded picture.
    private static boolean showsSoon(View root, String text) throws InterruptedException {
        // The prefix is six characters, so "image:Two cats" compares "Two cats" with each
        // ImageView's description; any other text waits for a TextView with exactly that text.
        return soon(() -> text.startsWith("image:")
                ? first(root, v -> v instanceof ImageView && ((ImageView) v).getDrawable() != null
                        && text.substring(6).equals(String.valueOf(v.getContentDescription()))) != null
                : shows(root, text));
    }

    // The clickable view that holds the icon or text labelled description.
    private static View find(View root, String description) {
        View view = first(root, v -> description.equals(String.valueOf(v.getContentDescription()))
                || v instanceof TextView && ((TextView) v).getText().toString().equals(description));
        // A match is often the icon or text inside a button, so the walk climbs the parents to the
        // first clickable one.
        while (view != null && !view.isClickable()) {
            view = (View) view.getParent();
        }
        return view;
    }

    // Laid out on a phone's screen, every shown text and button is on it, at least as wide as its text up to 300 px.
    private static void assertAllOnScreen(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2340);
        assertOnScreen(root);
    }

    private static void assertOnScreen(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView || view.isClickable()) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            String what = view + " " + (view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription());
            // Only the bottom and right edges are compared with the screen, and a zero height
            // fails, which catches views squeezed out of the layout.
            assertTrue(what, view.getHeight() > 0 && at[1] + view.getHeight() <= 2340 && at[0] + view.getWidth() <= 1080);
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                // A text measuring 120 px needs a view at least 120 px wide, while one measuring
                // 450 px needs only 300, so long texts may wrap but may not shrink to a sliver.
                assertTrue(what, view.getWidth() >= Math.min(text.getPaint().measureText(text.getText().toString()), 300));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                assertOnScreen(((ViewGroup) view).getChildAt(i));
            }
        }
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

        // Back from history must return home and keep the activity alive rather than finish it.
        activity.onBackPressed();
        assertTrue(showsSoon(root, home));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void sharedLinkIsShownAndRecordedInHistory() throws Exception {
        // The link sits between other words and a trailing "!", so the share has to pull it out of
        // the text.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "look: https://www.reddit.com/r/cats/comments/gal1/two_cats/ !");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, share).setup().get();
        View root = activity.getWindow().getDecorView();
        // The viewer shows the post and its first image, which records the visit.
        assertTrue(showsSoon(root, "image:Two cats"));
        assertTrue(shows(root, "cat_owner") && shows(root, "1 / 2"));
        assertAllOnScreen(root);

        // A visit whose image the server lacks is still recorded, its earlier thumbnail replaced by none.
        app.history.HistoryRepository history = app.di.RepositoryProvider.INSTANCE.get(activity);
        // Both calls use the same post link, so they differ only in the image: aaa1.png exists on
        // the server and none9.png does not.
        record(history, "https://i.redd.it/aaa1.png");
        record(history, "https://i.redd.it/none9.png");

        ((app.navigation.NavViewModel) activity.navViewModel.getValue()).showHistory();
        // The history page replaces the viewer and lists the visits, the first with its stored thumbnail.
        assertTrue(showsSoon(root, "Two cats") && showsSoon(root, "Gone image"));
        assertFalse(shows(root, "1 / 2"));
        // The thumbnail loads asynchronously, hence soon; the missing one is checked only once,
        // after that.
        assertTrue(soon(() -> showsBitmap(find(root, "Two cats"))));
        assertFalse(showsBitmap(find(root, "Gone image")));
        assertAllOnScreen(root);
    }

    private static void record(app.history.HistoryRepository history, String imageUrl) throws InterruptedException {
        // A single progressive PNG source at imageUrl under a fixed post link and the title "Gone
        // image"; the other positional arguments are left null or empty.
        app.media3.ExtractionResult result = new app.media3.ExtractionResult("https://www.reddit.com/r/x/comments/gone1/",
                "Reddit", "Gone image", "someone", null, null, java.util.List.of(new app.media3.ImageMedia(
                new app.media3.PlaybackSource(imageUrl, java.util.Map.of(), app.media3.StreamFormat.Progressive, "image/png",
                        null, java.util.List.of()))), null);
        // runBlocking passes its continuation to the suspending addEntry and blocks the test
        // thread until that call completes.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> history.addEntry(result, continuation));
    }

    // Whether an image in view shows a loaded picture (the type icons are not bitmaps).
    private static boolean showsBitmap(View view) {
        return first(view, v -> v instanceof ImageView && ((ImageView) v).getDrawable() instanceof android.graphics.drawable.BitmapDrawable) != null;
    }

    // A finger's (or two fingers') touch events, as the screen sends them: fingers[i] is {x, y} of finger i.
    private static void touch(View root, long downTime, long time, int action, float[]... fingers) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[fingers.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[fingers.length];
        for (int i = 0; i < fingers.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = fingers[i][0];
            coords[i].y = fingers[i][1];
            coords[i].pressure = 1;
        }
        // The touchscreen source and the unit x and y precision make the event match what a real
        // screen sends.
        MotionEvent event = MotionEvent.obtain(downTime, time, action, fingers.length, properties, coords, 0, 0, 1, 1, 0, 0,
                android.view.InputDevice.SOURCE_TOUCHSCREEN, 0);
        root.dispatchTouchEvent(event);
        // The event is recycled once dispatched, and the looper is then idled so that work the
        // touch posted runs before the next event.
        event.recycle();
        ShadowLooper.idleMainLooper();
    }

    // One finger from (x, y) to (x + dx, y) in ten moves, 20 ms apart.
    private static void swipe(View root, float x, float y, float dx) {
        long down = android.os.SystemClock.uptimeMillis();
        touch(root, down, down, MotionEvent.ACTION_DOWN, new float[] {x, y});
        for (int i = 1; i <= 10; i++) {
            // Positions step by a tenth of dx: from x 800 with dx -600, the moves reach 740, 680
            // and so on to 200.
            touch(root, down, down + 20 * i, MotionEvent.ACTION_MOVE, new float[] {x + dx * i / 10, y});
        }
        touch(root, down, down + 220, MotionEvent.ACTION_UP, new float[] {x + dx, y});
    }

    // Two fingers about (x, y), from span apart to span * factor apart in ten moves.
    private static void pinch(View root, float x, float y, float span, float factor) {
        long down = android.os.SystemClock.uptimeMillis();
        touch(root, down, down, MotionEvent.ACTION_DOWN, new float[] {x - span / 2, y});
        // Pointer index 1 is shifted into the action, so the event says that the second finger
        // went down.
        touch(root, down, down + 10, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT,
                new float[] {x - span / 2, y}, new float[] {x + span / 2, y});
        float now = span;
        for (int i = 1; i <= 10; i++) {
            // The span grows linearly: span 40 with factor 2 moves through 44, 48 and so on to 80.
            now = span * (1 + (factor - 1) * i / 10);
            touch(root, down, down + 10 + 20 * i, MotionEvent.ACTION_MOVE, new float[] {x - now / 2, y}, new float[] {x + now / 2, y});
        }
        touch(root, down, down + 230, MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT,
                new float[] {x - now / 2, y}, new float[] {x + now / 2, y});
        touch(root, down, down + 240, MotionEvent.ACTION_UP, new float[] {x - now / 2, y});
    }

    // The gallery's shown image: the ImageView described as the post's title.
    private static View image(View view) {
        return first(view, v -> v instanceof ImageView && "Two cats".equals(String.valueOf(v.getContentDescription())));
    }

    private static View openGallery() throws InterruptedException {
        Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://www.reddit.com/r/cats/comments/gal1/two_cats/"));
        // Each call builds a fresh activity from a VIEW intent and waits until the first image has
        // loaded.
        View root = Robolectric.buildActivity(MainActivity.class, view).setup().get().getWindow().getDecorView();
        assertTrue(showsSoon(root, "image:Two cats"));
        return root;
    }

    @Test
    public void swipingTheGalleryMovesBetweenItsPages() throws InterruptedException {
        View root = openGallery();
        View image = image(root);
        int[] at = new int[2];
        image.getLocationInWindow(at);
        float y = at[1] + image.getHeight() / 2f;
        int width = image.getWidth();

        // Starting at 80% of the width and dragging left by 60% ends at 20%, far enough to count
        // as a swipe to the next page.
        swipe(root, at[0] + width * 0.8f, y, -width * 0.6f);
        assertTrue(showsSoon(root, "2 / 2"));
        assertTrue(showsSoon(root, "image:Two cats"));
        // The second image must have come from the server, as the recorded request paths show.
        assertTrue(server.requests().toString(), server.requests().stream().anyMatch(r -> r.contains("bbb2.png")));
        // There is no third page; a short drag is no swipe; rightwards goes back.
        swipe(root, at[0] + width * 0.8f, y, -width * 0.6f);
        swipe(root, at[0] + width * 0.2f, y, width * 0.1f);
        assertTrue(shows(root, "2 / 2"));
        // A rightward drag of 60% from the 20% mark goes back to the first page.
        swipe(root, at[0] + width * 0.2f, y, width * 0.6f);
        assertTrue(showsSoon(root, "1 / 2"));
    }

    @Test
    public void pinchZoomsTheImageWithinOneToFiveAndPansOnlyWhenZoomed() throws InterruptedException {
        View root = openGallery();
        View image = image(root);
        int[] at = new int[2];
        image.getLocationInWindow(at);
        float x = at[0] + image.getWidth() / 2f;
        float y = at[1] + image.getHeight() / 2f;

        pinch(root, x, y, 40, 2);
        // Spreading from 40 to 80 px doubles the span, so the scale should be about 2.
        assertEquals(2, image.getScaleX(), 0.05);
        assertEquals(image.getScaleX(), image.getScaleY(), 0);
        // Zoomed, a drag pans the image instead of turning the page.
        swipe(root, x, y, -image.getWidth() * 0.3f);
        assertTrue(image.getTranslationX() < 0);
        assertTrue(shows(root, "1 / 2"));
        // From scale 2 a tenfold spread would give 20, so an exact 5 shows the upper clamp.
        pinch(root, x, y, 20, 10);
        assertEquals(5, image.getScaleX(), 0);
        // A spread to a tenth would give 0.5; an exact 1 shows the lower clamp, and the pan is
        // reset along with it.
        pinch(root, x, y, 200, 0.1f);
        assertEquals(1, image.getScaleX(), 0);
        assertEquals(0, image.getTranslationX(), 0);
    }

    @Test
    public void missingPostShowsItsExplanationAndActionsOnScreen() throws Exception {
        // The served folder has no directory for nope9, so this post cannot be found.
        Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://www.reddit.com/r/x/comments/nope9/gone/"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, view).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue(showsSoon(root, activity.getString(R.string.error_media_unavailable)));
        assertTrue(shows(root, activity.getString(R.string.error_media_unavailable_recovery)));
        assertAllOnScreen(root);
    }
}
