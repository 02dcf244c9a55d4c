package g7;

import android.content.Context;

/**
 * Stand-in for Coil's SingletonImageLoader: a get, the process's one image loader, made by the Application when it
 * is a factory (u_2).
 */
public final class v_2 {
    private static r_2 loader;

    private v_2() {
    }

    public static synchronized r_2 a(Context context) {
        if (loader == null) {
            Context app = context.getApplicationContext();
            loader = app instanceof u_2 ? ((u_2) app).a(app) : new c4.d_2(app).e();
        }
        return loader;
    }
}
