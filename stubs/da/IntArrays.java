package da;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Stand-in for Compose's StateFlow.collectAsState under the name the navigation calls.
 */
public final class IntArrays {
    private IntArrays() {
    }

    /**
     * collectAsState: a remembered state holding the flow's value, which a collector on the main thread keeps
     * up to date while the call stays in the composition.
     */
    public static s0.MutableStateHolder collectAsState(StateFlow flow, s0.ComposerState composer) {
        Object collector = composer.rememberedValue();
        if (!(collector instanceof Collector) || ((Collector) collector).flow != flow) {
            collector = new Collector(flow);
            composer.updateRememberedValue(collector);
        }
        return ((Collector) collector).state;
    }

    static final class Collector implements s0.r_2.Observer {
        final StateFlow flow;
        final s0.f1_2 state;
        Job job;

        Collector(StateFlow flow) {
            this.flow = flow;
            this.state = new s0.f1_2(flow.getValue());
        }

        @Override
        public void remembered() {
            // Collects on the main dispatcher. Compose's collectAsState collects in the
            // composition's coroutine context, through produceState.
            job = FlowKt.launchIn(FlowKt.onEach(flow, (value, continuation) -> {
                state.setValue(value);
                return Unit.INSTANCE;
            }), CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().getImmediate()));
        }

        @Override
        public void forgotten() {
            if (job != null) {
                job.cancel(null);
            }
        }
    }
}
