package w7;

import android.content.Context;

/**
 * Stand-in for Coil's ImageRequest: what to load (data), under which memory cache key, at which size.
 */
public final class g_2 {
    public final Context context;
    public final Object data;
    public final String memoryCacheKey;
    public final x7.e_2 sizeResolver;

    g_2(Context context, Object data, String memoryCacheKey, x7.e_2 sizeResolver) {
        this.context = context;
        this.data = data;
        this.memoryCacheKey = memoryCacheKey;
        this.sizeResolver = sizeResolver;
    }
}
