package x;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Stand-in for Compose's LazyListMeasureResult (the list's layout info): h is the scope that the list's
 * scroll work runs in.
 */
public final class m_2 {
    public final CoroutineScope h = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
}
