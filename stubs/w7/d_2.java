package w7;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Coil's ImageRequest.Builder under its renamed members: c is the data, b() the extras builder
 * (here the builder itself, a(key, value) setting one), a() builds.
 */
public final class d_2 {
    public final Context context;
    public Object c;
    public String e;
    public x7.e_2 p;
    private final Map<g7.h_2, Object> extras = new LinkedHashMap<>();

    public d_2(Context context) {
        this.context = context;
    }

    public d_2 b() {
        return this;
    }

    public d_2 a(g7.h_2 key, Object value) {
        extras.put(key, value);
        return this;
    }

    public g_2 a() {
        return new g_2(context, c, new LinkedHashMap<>(extras), e, p);
    }

    /** Stand-in for Coil's Extras.Builder. */
}
