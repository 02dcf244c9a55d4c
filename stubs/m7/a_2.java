package m7;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for Coil's AnimatedImageDecoder.Factory with its decoder: decode gives the image (its first frame), or
 * null when the bytes are no image it reads.
 */
public class a_2 {
    public Drawable decode(byte[] bytes, Resources resources) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return bitmap != null ? new BitmapDrawable(resources, bitmap) : null;
    }
}
