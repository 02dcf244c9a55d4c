package app.dispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int mode;
    public final e1.q_2 modifier;

    /**
     * changed is not stored, so only mode and modifier affect behaviour.
     */
    public ContentLambda(e1.q_2 modifier, int changed, int mode) {
        this.mode = mode;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        s0.r_2 composer = (s0.r_2) composerObject;
        // Mode 0 restarts showLoading, and any other value takes the default branch.
        switch (mode) {
            case 0:
                {
                    int flags = s0.b_2.x(1);
                    MediaViewerKt.showLoading(modifier, composer, flags);
                    break;
                }
            default:
                {
                    int flags = s0.b_2.x(1);
                    v.m_2.a(modifier, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
