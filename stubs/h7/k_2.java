package h7;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.IOException;
import java.util.Collections;

/**
 * Stand-in for coil-compose's AsyncImage (a): an ImageView node, with no content description, that shows
 * what the process's image loader (g7.v_2) gives for the request's data. The loader blocks, so a new request
 * loads on a thread of its own; a failed load shows nothing.
 */
public final class k_2 {
    private k_2() {
    }

    public static void a(w7.g_2 request, e1.q_2 modifier, s0.r_2 composer) {
        ImageView view = (ImageView) composer.startNode(ImageView::new);
        modifier.applyTo(view);
        if (composer.h(request)) {
            g7.r_2 loader = g7.v_2.a(request.context);
            new Thread(() -> {
                try {
                    Drawable image = loader.execute(request.data, Collections.emptyMap());
                    view.post(() -> view.setImageDrawable(image));
                } catch (IOException e) {
                    // Nothing to show.
                }
            }).start();
        }
        composer.p(true);
    }
}
