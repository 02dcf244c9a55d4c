/*
 * Builds with only the components set on m_3; Coil's build also adds built-in ones.
 */
package c4;

import android.content.Context;

import java.util.Collections;

/**
 * Stand-in for Coil's ImageLoader.Builder: m_3 the components, e build.
 */
public final class d_2 {
    public final Context context;
    public g7.c_2 m_3 = new g7.c_2(Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
            Collections.emptyList(), Collections.emptyList());

    public d_2(Context context) {
        this.context = context.getApplicationContext();
    }

    public g7.r_2 e() {
        return new g7.r_2(context, m_3);
    }
}
