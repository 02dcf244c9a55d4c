package w7;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Coil's ImageRequest.Builder: c the data, b() the extras builder (its a(key, value) sets one),
 * a() builds.
 */
public final class d_2 {
    public final Context context;
    public Object c;
    private final Extras extras = new Extras();

    public d_2(Context context) {
        this.context = context;
    }

    public Extras b() {
        return extras;
    }

    public g_2 a() {
        return new g_2(context, c, new LinkedHashMap<>(extras.values));
    }

    /** Stand-in for Coil's Extras.Builder. */
    public static final class Extras {
        final Map<g7.h_2, Object> values = new LinkedHashMap<>();

        public Extras a(g7.h_2 key, Object value) {
            values.put(key, value);
            return this;
        }
    }
}
