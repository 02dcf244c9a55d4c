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
    public final String memoryCacheKey;
    public final x7.e_2 sizeResolver;

    g_2(Context context, Object data, Map<g7.h_2, Object> extras, String memoryCacheKey, x7.e_2 sizeResolver) {
        this.context = context;
        this.data = data;
        this.extras = extras;
        this.memoryCacheKey = memoryCacheKey;
        this.sizeResolver = sizeResolver;
    }

    /** The value of an extras key, or its default. */
    public Object get(g7.h_2 key) {
        return extras.containsKey(key) ? extras.get(key) : key.defaultValue;
    }
}
