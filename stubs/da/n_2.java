package da;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Stand-in for a renamed mix of helpers: T is AndroidX's ContextCompat.registerReceiver; p is Compose's
 * collectAsState(StateFlow).
 */
public final class n_2 {
    private n_2() {
    }

    /**
     * The export flags (4 is RECEIVER_NOT_EXPORTED) reach Android from API 33, which knows them.
     */
    public static Intent T(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        if (Build.VERSION.SDK_INT >= 33) {
            return context.registerReceiver(receiver, filter, flags);
        }
        // Below API 33 the flags are dropped. ContextCompat instead guards a not-exported receiver
        // with the app's own dynamic-receiver permission.
        return context.registerReceiver(receiver, filter);
    }

    /** collectAsState: a state that follows the flow while the composition holds it. */
    public static s0.x0_2 p(StateFlow flow, s0.r_2 composer) {
        Object held = composer.K();
        // A later call with another flow keeps following the first one. Compose's collectAsState
        // restarts collection when the flow changes.
        if (held == s0.n_2.a) {
            held = new Collected(flow);
            composer.f0(held);
        }
        return ((Collected) held).state;
    }

    private static final class Collected implements s0.r_2.Observer {
        final StateFlow flow;
        final s0.f1_2 state;
        Job job;

        Collected(StateFlow flow) {
            this.flow = flow;
            this.state = new s0.f1_2(flow.getValue());
        }

        @Override
        public void remembered() {
            FlowCollector collector = (value, continuation) -> {
                state.setValue(value);
                return Unit.INSTANCE;
            };
            job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().getImmediate()),
                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> flow.collect(collector, (Continuation) continuation));
        }

        @Override
        public void forgotten() {
            if (job != null) {
                job.cancel(null);
            }
        }
    }
}
