package g7;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Stand-in for Coil's ImageLoader: execute maps a String to a Uri, runs the registered fetchers in order (the first
 * whose type takes the data and that gives bytes wins), then the decoders in order. It blocks: call it off the main
 * thread.
 */
public final class r_2 implements m_2 {
    public final Context context;
    public final c_2 components;

    public r_2(Context context, c_2 components) {
        this.context = context;
        this.components = components;
    }

    @Override
    public Drawable execute(Object data, Map<String, String> headers) throws IOException {
        // Interceptors, mappers and keyers are never consulted here, and only a String is mapped,
        // by hand; Coil runs its mappers and interceptors.
        Object mapped = data instanceof String ? new y_2((String) data) : data;
        byte[] bytes = null;
        fetch:
        for (Object factories : components.fetcherFactories) {
            for (Object entry : (List) ((Function0) factories).invoke()) {
                Pair pair = (Pair) entry;
                if (JvmClassMappingKt.getJavaClass((KClass) pair.getSecond()).isInstance(mapped)) {
                    bytes = ((l7.f_2) pair.getFirst()).fetch(mapped, headers);
                    if (bytes != null) {
                        break fetch;
                    }
                }
            }
        }
        if (bytes == null) {
            // This stub throws where Coil's execute returns an ErrorResult.
            throw new IOException("No fetcher takes " + data);
        }
        for (Object factories : components.decoderFactories) {
            for (Object factory : (List) ((Function0) factories).invoke()) {
                Drawable image = ((m7.a_2) factory).decode(bytes, context.getResources());
                if (image != null) {
                    return image;
                }
            }
        }
        throw new IOException("No decoder reads " + data);
    }
}
