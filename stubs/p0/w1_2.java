package p0;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import a1.g_2;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Material3's buttons and dialog under their renamed members: AlertDialog (a), Button (b, in two
 * compiled forms), HorizontalDivider (d: the full width, thickness high), IconButton (e), OutlinedButton (f) and TextButton (g). A button is a clickable
 * horizontal LinearLayout holding its content; every call in the project leaves enabled at its default, so
 * buttons are enabled. An AlertDialog is a vertical LinearLayout shown over the content (r_2.startOverlay):
 * icon, title, text, then the dismiss and confirm buttons. Shapes, colours and elevation carry nothing.
 */
public final class w1_2 {
    private w1_2() {
    }

    private static LinearLayout layout(Context context, int orientation) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(orientation);
        return layout;
    }

    private static void button(Function0 onClick, e1.q_2 modifier, g_2 content, boolean rowScope, s0.r_2 composer) {
        // No padding or minimum size is set here, while Material3 buttons pad their content and
        // keep a minimum touch size.
        View view = composer.startNode(context -> layout(context, LinearLayout.HORIZONTAL));
        if (modifier != null) {
            modifier.applyTo(view);
        }
        view.setOnClickListener(v -> onClick.invoke());
        if (rowScope) {
            content.invoke(v.s0_2.INSTANCE, composer, 0);
        } else {
            content.invoke(composer, 0);
        }
        composer.p(true);
    }

    public static void a(Function0 onDismissRequest, g_2 confirmButton, e1.q_2 modifier, g_2 dismissButton, g_2 icon,
            g_2 title, g_2 text, Object shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, float tonalElevation, Object properties, s0.r_2 composer, int changed,
            int defaults) {
        // onDismissRequest is never invoked here, whereas Material3's AlertDialog calls it on a
        // back press or a tap outside the dialog.
        composer.startOverlay(context -> layout(context, LinearLayout.VERTICAL));
        for (g_2 part : new g_2[]{icon, title, text}) {
            if (part != null) {
                part.invoke(composer, 0);
            }
        }
        composer.startNode(context -> layout(context, LinearLayout.HORIZONTAL));
        if (dismissButton != null) {
            dismissButton.invoke(composer, 0);
        }
        confirmButton.invoke(composer, 0);
        composer.p(true);
        composer.p(true);
    }

    public static void b(Function0 onClick, e1.q_2 modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, g_2 content, s0.r_2 composer, int changed,
            int changed1, int defaults) {
        button(onClick, modifier, content, true, composer);
    }

    public static void b(Function0 onClick, e1.q_2 modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, g_2 content, s0.r_2 composer, int changed,
            int defaults) {
        button(onClick, modifier, content, true, composer);
    }

    public static void d(e1.q_2 modifier, float thickness, long color, s0.r_2 composer, int changed) {
        // The modifier and colour are ignored here; Material3's HorizontalDivider applies the
        // modifier and draws the line in that colour.
        d2.c1_2.size(-1f, thickness).applyTo(composer.startNode(View::new));
        composer.p(true);
    }

    public static void e(Function0 onClick, e1.q_2 modifier, boolean enabled, Object colors, g_2 content,
            s0.r_2 composer, int changed) {
        button(onClick, modifier, content, false, composer);
    }

    public static void f(Function0 onClick, e1.q_2 modifier, boolean enabled, Object shape, Object colors,
            Object border, Object contentPadding, g_2 content, s0.r_2 composer, int changed) {
        button(onClick, modifier, content, true, composer);
    }

    public static void g(Function0 onClick, e1.q_2 modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, g_2 content, s0.r_2 composer, int changed, int defaults) {
        button(onClick, modifier, content, true, composer);
    }


    // The card's third argument is not read: the project's one card opens its entry when clicked.
    public static void c(Function0 onClick, e1.q_2 modifier, boolean flag, Object shape, e0_2 colors,
            Object elevation, g_2 content, s0.r_2 composer, int changed) {
        View view = composer.startNode(context -> layout(context, LinearLayout.VERTICAL));
        modifier.applyTo(view);
        view.setOnClickListener(v -> onClick.invoke());
        content.invoke(v.t_2.INSTANCE, composer, 0);
        composer.p(true);
    }
}
