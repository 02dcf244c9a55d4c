package g7;

import android.content.Context;

/**
 * Stand-in for Coil's SingletonImageLoader: a get, the process's one image loader, made by the Application when it
 * is a factory (u_2).
 */
public final class v_2 {
    private static r_2 loader;
    private static Context application;

    private v_2() {
    }

    public static synchronized r_2 a(Context context) {
        Context app = context.getApplicationContext();
        // A new application (a new process, or a new test) gets its own loader.
        if (loader == null || application != app) {
            application = app;
            loader = app instanceof u_2 ? ((u_2) app).a(app) : new c4.d_2(app).e();
        }
        return loader;
    }
}
