package p0;

import android.widget.LinearLayout;

import a1.g_2;

/**
 * Stand-in for Material3's Scaffold (a): a vertical LinearLayout with the top bar, the content (handed
 * PaddingValues), then the bottom bar, snackbar host and floating action button where given.
 */
public final class d2_2 {
    private d2_2() {
    }

    public static void a(e1.q_2 modifier, g_2 topBar, g_2 bottomBar, g_2 snackbarHost, g_2 floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets,
            g_2 content, s0.r_2 composer, int changed) {
        composer.startNode(context -> {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            return layout;
        });
        if (topBar != null) {
            topBar.invoke(composer, 0);
        }
        // Content always gets v.l0_2.NONE, whatever the bars; Material3 passes padding measured
        // from the bars and insets.
        content.invoke(v.l0_2.NONE, composer, 0);
        for (g_2 part : new g_2[]{bottomBar, snackbarHost, floatingActionButton}) {
            if (part != null) {
                part.invoke(composer, 0);
            }
        }
        composer.p(true);
    }
}
