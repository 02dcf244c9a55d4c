/*
 * A suspend lambda in the shape Kotlin coroutines use. invoke calls create to get a new instance
 * bound to the given continuation, then runs invokeSuspend on it. invokeSuspend never suspends; it
 * writes false into the captured overlayHidden holder and returns Unit.
 */
package app.dispatch;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import s0.x0_2;

/**
 * The viewer's LaunchedEffect body, run for each new media: shows the chrome again (overlayHidden = false).
 */
public final class ChromeResetEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final x0_2 overlayHidden;

    public ChromeResetEffect(x0_2 overlayHidden, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.overlayHidden = overlayHidden;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ChromeResetEffect) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        return new ChromeResetEffect(this.overlayHidden, continuation, 0);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before the holder is touched.
        ResultKt.throwOnFailure(result);
        this.overlayHidden.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
