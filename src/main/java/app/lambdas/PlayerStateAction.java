/*
 * Callback with two modes. Built with a callback and a page index, it turns a position and a play
 * flag into a PlaybackResume for that index. Built with a modifier, it forwards to c0.f_2.b.
 */
package app.lambdas;

import app.playback.PlaybackResume;

public final class PlayerStateAction implements ra.e_2 {
    public final int mode;
    public final Object target;
    public final int index;

    public PlayerStateAction(e1.q_2 modifier, int unused, int defaults) {
        this.mode = 1;
        this.target = modifier;
        // In mode 1, defaults is kept in index and passed on to c0.f_2.b.
        this.index = defaults;
    }

    @Override
    public final Object e(Object first, Object second) {
        switch (this.mode) {
            case 0:
                {
                    ra.c_2 callback = (ra.c_2) this.target;
                    long positionMs = ((Long) first).longValue();
                    boolean playWhenReady = ((Boolean) second).booleanValue();
                    // For example, index 3 with arguments 5000L and true yields PlaybackResume(3,
                    // 5000, true). The callback must return a non-null Boolean, or the cast or the
                    // unboxing throws.
                    Boolean result = (Boolean) callback.b(new PlaybackResume(this.index, positionMs, playWhenReady));
                    result.booleanValue();
                    return result;
                }
            default:
                {
                    e1.q_2 modifier = (e1.q_2) this.target;
                    s0.r_2 composer = (s0.r_2) first;
                    ((Integer) second).getClass();
                    c0.f_2.b(modifier, composer, s0.b_2.x(1), this.index);
                    return da.l_2.a;
                }
        }
    }

    public PlayerStateAction(ra.c_2 callback, int index) {
        this.mode = 0;
        this.target = callback;
        this.index = index;
    }
}
