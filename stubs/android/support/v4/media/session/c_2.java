package android.support.v4.media.session;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Stand-in for a class of statics under one renamed name: a is activity-compose's PredictiveBackHandler.
 * While it stays in the composition it registers with the activity (c.l_2's back handlers); while enabled, a
 * back press starts onBack on the main thread with the gesture's events, which here are none (a press, not
 * a swipe): the flow completes at once.
 */
public final class c_2 {
    private c_2() {
    }

    // findViewTreeSavedStateRegistryOwner
    public static Object u(android.view.View view) {
        return androidx.lifecycle.m0_2.find(view, io.github.cylaren.unfurlit.R.id.view_tree_saved_state_registry_owner);
    }

    public static void a(boolean enabled, Function2 onBack, runtime.ComposerState composer, int changed) {
        s0.r_2 c = (s0.r_2) composer;
        Object handler = c.K();
        if (handler == s0.n_2.a) {
            handler = new Handler((c.l_2) c.context);
            c.f0(handler);
        }
        ((Handler) handler).enabled = enabled;
        ((Handler) handler).onBack = onBack;
    }

    static final class Handler implements s0.r_2.Observer, c.l_2.BackHandler {
        final c.l_2 activity;
        boolean enabled;
        Function2 onBack;
        Job job;

        Handler(c.l_2 activity) {
            this.activity = activity;
        }

        @Override
        public void remembered() {
            activity.addBackHandler(this);
        }

        @Override
        public void forgotten() {
            activity.removeBackHandler(this);
            if (job != null) {
                job.cancel(null);
            }
        }

        @Override
        public boolean handleBack() {
            if (!enabled) {
                return false;
            }
            Function2 block = onBack;
            // Each press runs onBack in a new scope, and forgetting the handler cancels only the
            // latest job. Compose runs onBack in the composition's own scope, which is cancelled
            // when the handler leaves.
            job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().getImmediate()),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> block.invoke(FlowKt.emptyFlow(), continuation));
            return true;
        }
    }
}
