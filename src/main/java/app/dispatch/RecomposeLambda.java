/*
 * Calls MediaViewerKt.setFullscreen with the captured fullscreen flag and the given composer,
 * passing changed with its lowest bit set, through s0.b_2.x, as the flags. Both switch branches
 * make the same call, so kind does not change the outcome, and the second argument is only unboxed
 * as an Integer.
 */
package app.dispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda implements Function2 {
    public final int kind;
    public final boolean fullscreen;
    public final int changed;

    /**
     * The first parameter is changed and the second kind, unlike the field order.
     */
    public RecomposeLambda(int changed, int kind, boolean fullscreen) {
        this.kind = kind;
        this.fullscreen = fullscreen;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        int selector = this.kind;
        final s0.r_2 composer = (s0.r_2)o;
        ((Integer)o2).intValue();
        switch (selector) {
            case 0: {
                final int updateChangedFlags = s0.b_2.x(this.changed | 0x1);
                MediaViewerKt.setFullscreen(this.fullscreen, composer, updateChangedFlags);
                break;
            }
            default: {
                final int updateChangedFlags = s0.b_2.x(this.changed | 0x1);
                MediaViewerKt.setFullscreen(this.fullscreen, composer, updateChangedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
