/*
 * One class serves both load callbacks, and kind picks the branch as well as what first and second
 * mean. For kind 1, first holds the kept drawable and second the loaded flag. For any other kind,
 * first is the fallback URL or null, and second records whether that fallback was already taken.
 * failed is written by both.
 */
package a4;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import s0.x0_2;

/**
 * The zoomable image's load callbacks. Kind 1, on success: keeps the drawable when it animates, then
 * loaded = true and failed = false. Kind 2, on error: switches once to the fallback URL when there is one,
 * else failed = true.
 */
public final class ImageLoadCallbacks implements Function1 {
    public final int kind;
    public final Object first;
    public final x0_2 second;
    public final x0_2 failed;

    public ImageLoadCallbacks(Object first, Object second, Object failed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = (x0_2) second;
        this.failed = (x0_2) failed;
    }

    @Override
    public final Object invoke(Object state) {
        if (this.kind == 1) {
            // A drawable that is not Animatable is stored as null, so an earlier animated one is
            // dropped.
            Drawable image = ((h7.c_2) state).a;
            ((x0_2) this.first).setValue(image instanceof Animatable ? image : null);
            this.second.setValue(Boolean.TRUE);
            this.failed.setValue(Boolean.FALSE);
        } else if (this.first != null && !(Boolean) this.second.getValue()) {
            // First error with a fallback present; the next error reaches the else below, e.g. a
            // fallback that fails too.
            this.second.setValue(Boolean.TRUE);
        } else {
            this.failed.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
