package io.github.cylaren.unfurlit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.awt.image.BufferedImage;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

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
        Path post = folder.getRoot().toPath().resolve("reddit").resolve("gal1");
        Files.createDirectories(post);
        Files.write(post.resolve("post.properties"), "title=Two cats\nauthor=cat_owner\ntype=gallery\n".getBytes(StandardCharsets.UTF_8));
        // A visit is recorded once its first image has loaded, so the images are real ones.
        ImageIO.write(new BufferedImage(3, 3, BufferedImage.TYPE_INT_RGB), "png", post.resolve("aaa1.png").toFile());
        ImageIO.write(new BufferedImage(3, 3, BufferedImage.TYPE_INT_RGB), "png", post.resolve("bbb2.png").toFile());
        server = StandInServer.start(folder.getRoot().toPath());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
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

    private static boolean showsSoon(View root, String text) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (text.startsWith("image:") ? imageLoaded(root, text.substring(6)) : shows(root, text)) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    // Whether the image described so shows a loaded picture.
    private static boolean imageLoaded(View view, String description) {
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null
                && description.equals(String.valueOf(view.getContentDescription()))) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (imageLoaded(((ViewGroup) view).getChildAt(i), description)) {
                    return true;
                }
            }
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
            assertTrue(what, view.getHeight() > 0 && at[1] + view.getHeight() <= 2340 && at[0] + view.getWidth() <= 1080);
            if (view instanceof TextView) {
                TextView text = (TextView) view;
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

        activity.onBackPressed();
        assertTrue(showsSoon(root, home));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void sharedLinkIsShownAndRecordedInHistory() throws Exception {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "look: https://www.reddit.com/r/cats/comments/gal1/two_cats/ !");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, share).setup().get();
        View root = activity.getWindow().getDecorView();
        // The viewer shows the post and its first image, which records the visit.
        assertTrue(showsSoon(root, "image:Two cats"));
        assertTrue(shows(root, "cat_owner") && shows(root, "1 / 2"));
        assertAllOnScreen(root);

        ((app.navigation.NavViewModel) activity.mainViewModel.getValue()).showHistory();
        // The history page replaces the viewer and lists the visit.
        assertTrue(showsSoon(root, "Two cats"));
        assertFalse(shows(root, "1 / 2"));
        assertAllOnScreen(root);
    }

    @Test
    public void missingPostShowsItsExplanationAndActionsOnScreen() throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://www.reddit.com/r/x/comments/nope9/gone/"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, view).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue(showsSoon(root, activity.getString(R.string.error_media_unavailable)));
        assertTrue(shows(root, activity.getString(R.string.error_media_unavailable_recovery)));
        assertAllOnScreen(root);
    }
}
