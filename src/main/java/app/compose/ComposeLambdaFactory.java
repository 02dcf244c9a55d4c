/*
 * Each invoke draws the picture_in_picture drawable described by the enter_picture_in_picture
 * string, with the same output for every kind and changed value.
 */
package app.compose;

import io.github.cylaren.unfurlit.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import s0.r_2;

/**
 * MediaPlayerKt's auxiliaryContent (kind 23): the picture-in-picture button's icon.
 */
public final class ComposeLambdaFactory implements Function2 {
    public final int kind;

    public ComposeLambdaFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both resources are looked up through the same composer, cast from the first argument.
        p0.a1_2.a(f4.k_2.v(R.drawable.ic_picture_in_picture, (r_2) composer),
                f7.a_2.y(R.string.enter_picture_in_picture, (r_2) composer), null, 0L, (r_2) composer, 0, 12);
        return Unit.INSTANCE;
    }
}
