package h7;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Coil-compose's AsyncImage (b): an ImageView node with the content description. When there is an
 * image loader, each new request is loaded by it off the main thread; the image is then shown and onState
 * hears a success (c_2) or the failure. With no loader the view stays empty and onState hears nothing.
 */
public final class k_2 {
    private static final ExecutorService loads = Executors.newCachedThreadPool();
    private static final Handler main = new Handler(Looper.getMainLooper());

    private k_2() {
    }

    public static void b(i7.a_2 model, String contentDescription, e1.q_2 modifier, Object transform,
            Function1 onState, Object alignment, Object contentScale, s0.r_2 composer, int changed, int defaults) {
        ImageView view = (ImageView) composer.startNode(ImageView::new);
        view.setContentDescription(contentDescription);
        if (modifier != null) {
            modifier.applyTo(view);
        }
        w7.g_2 request = model.request;
        // Coil's model equality delegate is not used; a request counts as new whenever it is not
        // the same object as the view's tag.
        if (model.imageLoader != null && view.getTag() != request) {
            view.setTag(request);
            view.setImageDrawable(null);
            loads.execute(() -> {
                Object state;
                try {
                    state = new c_2(model.imageLoader.execute(request.data, headers(request)));
                } catch (Exception e) {
                    state = e;
                }
                Object result = state;
                main.post(() -> {
                    if (view.getTag() != request) {
                        return;
                    }
                    if (result instanceof c_2) {
                        view.setImageDrawable(((c_2) result).a);
                    }
                    if (onState != null) {
                        onState.invoke(result);
                    }
                });
            });
        }
        composer.p(true);
    }

    private static Map<String, String> headers(w7.g_2 request) {
        Map<String, String> headers = new LinkedHashMap<>();
        s7.p_2 network = (s7.p_2) request.extras.get(s7.h_2.b);
        if (network != null) {
            for (Map.Entry<String, List<String>> entry : network.headers.entrySet()) {
                // Only each header's first value is sent; Coil's network fetcher sends every
                // value.
                headers.put(entry.getKey(), entry.getValue().get(0));
            }
        }
        return headers;
    }

    // The request-only form: no description, no state callback.
    public static void a(w7.g_2 request, e1.q_2 modifier, s0.r_2 composer) {
        b(new i7.a_2(g7.v_2.a(request.context), null, request), null, modifier, null, null, null, null, composer, 0, 0);
    }
}
