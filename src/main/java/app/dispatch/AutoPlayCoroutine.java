package app.dispatch;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import s0.x0_2;

/**
 * Coroutine body that fires the lifecycle action at most once, while both the flag and the
 * animatable state are true.
 */
public final class AutoPlayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean viewModel;
    public final Function0 lifecycle;
    public final x0_2 animatable;
    public final x0_2 url;

    public AutoPlayCoroutine(boolean z, Function0 onAction, x0_2 mutableStateHolder, x0_2 mutableStateHolder2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = z;
        this.lifecycle = onAction;
        this.animatable = mutableStateHolder;
        this.url = mutableStateHolder2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        // A fresh instance is built through create for each start, so captured fields are shared but no
        // run reuses another's continuation.
        AutoPlayCoroutine coroutine = (AutoPlayCoroutine) create(coroutineScope, (kotlin.coroutines.Continuation) obj2);
        Object unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        x0_2 mutableStateHolder = this.animatable;
        x0_2 mutableStateHolder2 = this.url;
        return new AutoPlayCoroutine(this.viewModel, this.lifecycle, mutableStateHolder, mutableStateHolder2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // All three conditions must hold: constructor flag true, animatable state true, url state
        // false.
        if (this.viewModel && (Boolean) this.animatable.getValue()) {
            x0_2 mutableStateHolder2 = this.url;
            if (!(Boolean) mutableStateHolder2.getValue()) {
                // The url state is set to true before the action runs, so a later run sees true
                // and skips the call.
                mutableStateHolder2.setValue(Boolean.TRUE);
                this.lifecycle.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
