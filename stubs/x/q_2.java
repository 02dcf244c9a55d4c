package x;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for LazyListState's stopScroll block, as a suspend lambda: the stand-in list never scrolls, so
 * there is no scroll to stop.
 */
public final class q_2 implements Function2 {
    public q_2(s_2 state, kotlin.coroutines.Continuation completion) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
