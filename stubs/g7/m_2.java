package g7;

import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.util.Map;

/**
 * Stand-in for Coil's ImageLoader: execute loads data (a URL) with its request headers into a drawable. It
 * blocks: AsyncImage (h7.k_2) calls it off the main thread.
 */
public interface m_2 {
    Drawable execute(Object data, Map<String, String> headers) throws IOException;
}
