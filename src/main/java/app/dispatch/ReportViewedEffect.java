/*
 * Runs once per launch and calls onViewed only when active is true, loaded holds true and
 * viewReported holds false. loaded and viewReported are x0_2 holders shared with the code that
 * builds the effect. The at-most-once behaviour therefore depends on every launch receiving the
 * same viewReported holder. invoke builds a fresh instance through create and calls invokeSuspend
 * on it directly with Unit. The body never suspends, so the whole check finishes within that call.
 */
package app.dispatch;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import s0.x0_2;

/**
 * Coroutine body that reports the image viewed (onViewed) at most once, while it is active and
 * loaded.
 */
public final class ReportViewedEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean active;
    public final Function0 onViewed;
    /**
     * The value is cast to Boolean and unboxed, so a null value would throw NullPointerException.
     */
    public final x0_2 loaded;
    /**
     * This class only ever sets the value to true and never resets it. Once it is true, every
     * later run skips onViewed.
     */
    public final x0_2 viewReported;

    public ReportViewedEffect(boolean active, Function0 onViewed, x0_2 loaded, x0_2 viewReported, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches Function2: a coroutine scope plus a continuation.
        super(2, continuation);
        this.active = active;
        this.onViewed = onViewed;
        this.loaded = loaded;
        this.viewReported = viewReported;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        // A fresh instance is built through create for each start, so captured fields are shared but no
        // run reuses another's continuation.
        ReportViewedEffect coroutine = (ReportViewedEffect) create(coroutineScope, (kotlin.coroutines.Continuation) obj2);
        Object unit = Unit.INSTANCE;
        // The body runs on the caller's thread inside this call, not through a dispatcher.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        x0_2 loaded = this.loaded;
        x0_2 viewReported = this.viewReported;
        // active is fixed at construction. If the caller's value changes, the effect must be
        // rebuilt for this check to see it.
        return new ReportViewedEffect(this.active, this.onViewed, loaded, viewReported, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // With the Unit that invoke passes, this returns without throwing.
        ResultKt.throwOnFailure(obj);
        // All three conditions must hold: active, loaded, and not yet reported.
        if (this.active && (Boolean) this.loaded.getValue()) {
            x0_2 viewReported = this.viewReported;
            if (!(Boolean) viewReported.getValue()) {
                // viewReported is set to true before onViewed runs, so a later run sees true
                // and skips the call.
                viewReported.setValue(Boolean.TRUE);
                this.onViewed.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
