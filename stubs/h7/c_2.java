package h7;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for Coil-compose's AsyncImagePainter.State.Success: a is the loaded image.
 */
public final class c_2 {
    public final Drawable a;

    public c_2(Drawable a) {
        this.a = a;
    }
}
