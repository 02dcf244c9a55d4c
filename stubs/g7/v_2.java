package g7;

import android.content.Context;

/**
 * Stand-in for Coil's SingletonImageLoader (a is get): the Application's image loader when the Application is
 * one, else none, and AsyncImage then shows no image.
 */
public final class v_2 {
    private v_2() {
    }

    public static m_2 a(Context context) {
        Context app = context.getApplicationContext();
        return app instanceof m_2 ? (m_2) app : null;
    }
}
