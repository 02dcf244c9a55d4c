package s0;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Stand-in for Compose's LaunchedEffectImpl: remembered, it launches its block on the main thread; forgotten,
 * it cancels it.
 */
public final class r0_2 implements r_2.Observer {
    private final CoroutineContext parentContext;
    private final Function2 block;
    private Job job;

    public r0_2(CoroutineContext parentContext, Function2 block) {
        this.parentContext = parentContext != null ? parentContext : EmptyCoroutineContext.INSTANCE;
        this.block = block;
    }

    @Override
    public void remembered() {
        // A job still running is not cancelled first; Compose's LaunchedEffectImpl cancels it
        // before launching again.
        job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().getImmediate()), parentContext,
                CoroutineStart.DEFAULT, block);
    }

    @Override
    public void forgotten() {
        if (job != null) {
            job.cancel(null);
        }
    }
}
