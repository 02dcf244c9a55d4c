package w7;

import android.content.Context;

/**
 * Stand-in for Coil's ImageRequest.Builder: c data, e memory cache key, p size resolver; a() builds.
 */
public final class d_2 {
    public final Context context;
    public Object c;
    public String e;
    public x7.e_2 p;

    public d_2(Context context) {
        this.context = context;
    }

    public g_2 a() {
        return new g_2(context, c, e, p);
    }
}
