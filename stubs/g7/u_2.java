package g7;

import android.content.Context;

/**
 * Stand-in for Coil's SingletonImageLoader.Factory: a newImageLoader, which the Application implements.
 */
public interface u_2 {
    r_2 a(Context context);
}
