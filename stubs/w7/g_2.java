package w7;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for Coil's ImageRequest: its data and extras.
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

    /** The value of an extras key, or its default. */
    public Object get(g7.h_2 key) {
        return extras.containsKey(key) ? extras.get(key) : key.defaultValue;
    }
}
