/*
 * The test reads the launch and tap properties, builds one intent from them and starts
 * MainActivity, then alternates between delivering input and calling settle. settle runs the main
 * looper and rebuilds the text form of the screen with describe until it stops changing. find
 * locates tap targets with the same visibility pruning and the same label rule that describe uses
 * for buttons, so a label printed after "[button]" is the one to pass in tap. The screenshot is
 * drawn last, from the final state.
 */
package io.github.cylaren.unfurlit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command's host part: launches MainActivity under Robolectric as Android would for a tap
 * on the icon (no argument), opened links (VIEW intents, one after another) or shared text (--send TEXT),
 * runs the main looper until the screen settles, prints the screen as text and writes target/screen.png.
 * The arguments come in the system property "launch"; "tap" then taps, in order, the buttons with the
 * given comma-separated labels, as a user would, letting the screen settle after each.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class Launcher {

    @Test
    public void launch() throws Exception {
        String args = System.getProperty("launch", "").trim();
        // Only plain link lists are split, on runs of whitespace; with "--send" the rest stays one
        // text, so a message with spaces is never broken into links. For "a b c", a starts the
        // activity and b and c follow through newIntent.
        String[] links = args.isEmpty() || args.startsWith("--send") ? new String[0] : args.split("\\s+");
        Intent intent;
        if (args.isEmpty()) {
            // No argument gives the home-screen launch intent, and links is then empty.
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        } else if (args.startsWith("--send")) {
            // The text is everything after the flag, trimmed: "--send  hi there" gives "hi there".
            intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, args.substring("--send".length()).trim());
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(links[0]));
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // The decor view is the window's top view, so every walk below starts above the content
        // the activity sets.
        View root = controller.get().getWindow().getDecorView();

        String screen = settle(root);
        // Further links are opened one after another in the running app, each once the screen settles.
        for (int i = 1; i < links.length; i++) {
            // newIntent hands the link to the running activity instead of starting another, so
            // state from earlier links carries over.
            controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(links[i])));
            screen = settle(root);
        }
        // With no tap property the split gives one empty string, which the blank check skips;
        // labels are trimmed, so "Save, Back" taps "Save" and then "Back".
        for (String label : System.getProperty("tap", "").split(",")) {
            if (!label.isBlank()) {
                View button = find(root, label.trim());
                if (button == null) {
                    throw new AssertionError("no button \"" + label.trim() + "\" on the screen:\n" + screen);
                }
                button.performClick();
                screen = settle(root);
            }
        }
        System.out.println("---- screen ----");
        System.out.print(screen);
        System.out.println("----------------");

        // Exact specs force a phone-sized layout before drawing, so the PNG is 1080 by 2340
        // whatever size the window was given.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2340);
        Bitmap bitmap = Bitmap.createBitmap(1080, 2340, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }

    // Settled: the printed screen stayed the same for a second, up to 30 seconds in all.
    private static String settle(View root) throws InterruptedException {
        String screen = "";
        long stableSince = System.currentTimeMillis();
        long deadline = stableSince + 30_000;
        // Ends once a full second passes with no change, or at the 30-second deadline, in which
        // case the last description is returned without an error. Example: a last change seen at
        // 400 ms returns the screen near 1.4 s.
        while (System.currentTimeMillis() < deadline && System.currentTimeMillis() - stableSince < 1_000) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            String next = describe(root, 0, new StringBuilder()).toString();
            if (!next.equals(screen)) {
                screen = next;
                stableSince = System.currentTimeMillis();
            }
        }
        return screen;
    }

    // The first shown clickable view, in tree order, whose label is the given one.
    private static View find(View view, String label) {
        // GONE and INVISIBLE both prune the whole subtree, so a hidden button is never tapped.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Parents are checked before children, so a clickable layout wins over a clickable child
        // with the same label.
        if (view.isClickable() && label.equals(label(view))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // Every shown text, button, field and image in tree order, indented by depth, with its state.
    private static StringBuilder describe(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        String line = null;
        // EditText and CompoundButton are TextView subclasses, so they must be tested before the
        // plain TextView case or they would print as bare text.
        if (view instanceof EditText) {
            line = "[field] " + ((EditText) view).getText() + (((EditText) view).getHint() != null ? " (hint: " + ((EditText) view).getHint() + ")" : "");
        } else if (view instanceof CompoundButton) {
            line = "[" + (((CompoundButton) view).isChecked() ? "x" : " ") + "] " + ((TextView) view).getText();
        } else if (view instanceof TextView) {
            line = ((TextView) view).getText().toString();
        } else if (view instanceof ImageView && view.getContentDescription() != null) {
            line = "[image] " + view.getContentDescription();
        }
        // Any clickable view other than a field becomes a button line; with no text of its own it
        // falls back to label, so a clickable row holding "Open" and an image described as "arrow"
        // prints "[button] Open arrow".
        if (view.isClickable() && !(view instanceof EditText)) {
            line = "[button" + (view.isEnabled() ? "" : ", disabled") + "] " + (line != null ? line : label(view));
        } else if (line != null && !view.isEnabled()) {
            line += " (disabled)";
        }
        if (line != null) {
            out.append("  ".repeat(depth)).append(line).append('\n');
        }
        // A clickable view always has a line by now, so its children are skipped, since their text
        // is already in its label. A view without a line adds no indent, so the children of plain
        // layouts stay at the layout's depth.
        if (view instanceof ViewGroup && !(line != null && view.isClickable())) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), line != null ? depth + 1 : depth, out);
            }
        }
        return out;
    }

    // A clickable layout is labelled by the texts and image descriptions inside it.
    private static String label(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view.getContentDescription() != null) {
            return view.getContentDescription().toString();
        }
        StringBuilder label = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String part = label(((ViewGroup) view).getChildAt(i));
                if (!part.isEmpty()) {
                    // Non-empty parts are joined with single spaces in child order.
                    label.append(label.length() > 0 ? " " : "").append(part);
                }
            }
        }
        return label.toString();
    }
}
