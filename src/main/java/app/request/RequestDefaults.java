/*
 * Static keys, each built around a default: dispatcherKey and bitmapConfigKey use constants from
 * other classes, colorSpaceKey and diskCacheKey use null, allowHardwareKey and allowRgb565Key use
 * true, and disallowKey uses false. Both getters read one key from Options through g7.n_2.e and
 * cast the result.
 */
package app.request;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

public abstract class RequestDefaults {
    public static final g7.h_2 dispatcherKey;
    public static final g7.h_2 bitmapConfigKey;
    public static final g7.h_2 colorSpaceKey;
    public static final g7.h_2 allowHardwareKey;
    public static final g7.h_2 diskCacheKey;
    public static final g7.h_2 allowRgb565Key;
    public static final g7.h_2 disallowKey;

    static {
        dispatcherKey = new g7.h_2(z7.f_2.a);
        bitmapConfigKey = new g7.h_2(a8.o_2.b);
        colorSpaceKey = new g7.h_2(null);
        allowHardwareKey = new g7.h_2(Boolean.TRUE);
        diskCacheKey = new g7.h_2(null);
        allowRgb565Key = new g7.h_2(Boolean.TRUE);
        disallowKey = new g7.h_2(Boolean.FALSE);
    }

    /**
     * The cast throws ClassCastException if the value read for bitmapConfigKey is not a
     * Bitmap.Config.
     */
    public static final Bitmap.Config getBitmapConfig(Options options) {
        return (Bitmap.Config) g7.n_2.e(options, RequestDefaults.bitmapConfigKey);
    }

    public static final ColorSpace getColorSpace(Options options) {
        return (ColorSpace) g7.n_2.e(options, RequestDefaults.colorSpaceKey);
    }
}
