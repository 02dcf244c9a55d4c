package w7;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for Coil's ImageRequest: the data to load and its extras (the http headers among them).
 */
public final class g_2 {
    public final Context context;
    public final Object data;
    public final Map<g7.h_2, Object> extras;

    g_2(Context context, Object data, Map<g7.h_2, Object> extras) {
        this.context = context;
        this.data = data;
        this.extras = extras;
    }
}
