package x;

import kotlin.Unit;

/**
 * Stand-in for LazyListState's stopScroll block, as a suspend lambda: the stand-in list never scrolls, so
 * there is no scroll to stop.
 */
public final class q_2 implements qa.e_2 {
    public q_2(s_2 state, kotlin.coroutines.Continuation completion) {
    }

    @Override
    public Object i(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
