package app.dispatch;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import s0.x0_2;

/**
 * The viewer's LaunchedEffect body, run for each new media: shows the chrome again (overlayHidden = false).
 */
public final class ChromeResetEffect extends ia.j_2 implements Function2<Object, Object, Object> {
    public final x0_2 overlayHidden;

    public ChromeResetEffect(x0_2 overlayHidden, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.overlayHidden = overlayHidden;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ChromeResetEffect) n((kotlin.coroutines.Continuation) continuation, scope)).p(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation continuation, Object scope) {
        return new ChromeResetEffect(this.overlayHidden, continuation, 0);
    }

    @Override
    public final Object p(Object result) {
        ResultKt.throwOnFailure(result);
        this.overlayHidden.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
