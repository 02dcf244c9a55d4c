/*
 * Draws the fullscreen toggle icon as a two-argument function of a composer and an int flag set.
 * The fullscreen field picks the exit or the enter drawable and the matching string, and both are
 * passed to a1_2.a.
 */
package app.media.player;

import io.github.cylaren.unfurlit.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import p0.a1_2;

public final class FullscreenToggleIcon implements Function2 {

    public final boolean fullscreen;

    public FullscreenToggleIcon(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.r_2 composer = (s0.r_2) obj;
        int flags = ((Integer) obj2).intValue();
        // N gets bit 0 of flags and whether the low two bits differ from 2, so flags 2 gives (0,
        // false). When N returns false, Q runs and the icon branch is skipped.
        if (composer.N(flags & 1, (flags & 3) != 2)) {
            boolean fullscreen = this.fullscreen;
            q1.b_2 painter = f4.k_2.v(fullscreen ? R.drawable.ic_fullscreen_exit : R.drawable.ic_fullscreen, composer);
            String description;
            if (fullscreen) {
                // Each branch wraps its string lookup in a V call with its own constant and closes
                // it with p(false).
                composer.V(-1770303739);
                description = f7.a_2.y(R.string.exit_fullscreen, composer);
                composer.p(false);
            } else {
                composer.V(-1770202524);
                description = f7.a_2.y(R.string.enter_fullscreen, composer);
                composer.p(false);
            }
            a1_2.a(painter, description, null, 0L, composer, 0, 12);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
