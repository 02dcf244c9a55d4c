package h7;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;

/**
 * Stand-in for Coil's AsyncImage (a): an ImageView node; each new request is loaded by the app's image loader
 * (g7.v_2) off the main thread, with the request's HTTP headers, and shown when it arrives.
 */
public final class k_2 {
    private static final Handler main = new Handler(Looper.getMainLooper());

    private k_2() {
    }

    public static void a(w7.g_2 request, e1.q_2 modifier, s0.r_2 composer) {
        ImageView view = (ImageView) composer.startNode(ImageView::new);
        if (modifier != null) {
            modifier.applyTo(view);
        }
        if (composer.h(request)) {
            view.setTag(request);
            new Thread(() -> {
                Drawable image;
                try {
                    image = g7.v_2.a(request.context).execute(request.data,
                            ((s7.p_2) request.get(s7.h_2.b)).asMap());
                } catch (IOException e) {
                    image = null;
                }
                Drawable loaded = image;
                main.post(() -> {
                    if (view.getTag() == request) {
                        view.setImageDrawable(loaded);
                    }
                });
            }, "AsyncImage").start();
        }
        composer.p(true);
    }
}
