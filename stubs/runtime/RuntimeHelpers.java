package runtime;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import node.NodeSetter;

import s0.b_2;
import s0.r_2;

/**
 * Compose runtime statics under the history panel's names, handed on to s0.b_2: rememberUpdatedState,
 * derivedStateOf, mutableStateOf, LaunchedEffect, Updater.set, updateChangedFlags; and snapshotFlow.
 */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static MutableStateHolder rememberUpdated(Object value, ComposerState composer) {
        return b_2.u(value, (r_2) composer);
    }

    /** derivedStateOf: composition reruns whole passes, so the value is worked out at each read. */
    public static ReadableState derivedOf(Function0 block) {
        return block::invoke;
    }

    public static MutableStateHolder mutableOf(Object value) {
        return b_2.r(value);
    }

    public static void launchEffect(Object key, Function2 block, ComposerState composer) {
        b_2.g(key, block, (r_2) composer);
    }

    public static void applySetter(Object value, NodeSetter setter, ComposerState composer) {
        b_2.v(value, setter, (r_2) composer);
    }

    public static int updateChangedFlags(int flags) {
        return b_2.x(flags);
    }

    /**
     * snapshotFlow: the block's value now and after every pass that state writes start, each distinct value
     * once (a StateFlow's conflation), while collected.
     */
    public static Flow snapshotFlow(Function0 block) {
        // The block is read when the flow is made, not only on collection as in Compose's cold
        // snapshotFlow.
        MutableStateFlow values = StateFlowKt.MutableStateFlow(block.invoke());
        Runnable read = () -> values.setValue(block.invoke());
        Flow watched = FlowKt.onStart(values, (collector, continuation) -> {
            read.run();
            r_2.watch(read);
            return Unit.INSTANCE;
        });
        return FlowKt.onCompletion(watched, (collector, cause, continuation) -> {
            r_2.unwatch(read);
            return Unit.INSTANCE;
        });
    }
}
