package v6

import androidx.paging.PagingData
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext

/**
 * Stand-in for the two effects of paging-compose's collectAsLazyPagingItems, as suspend blocks for
 * LaunchedEffect: kind 0 presents each PagingData of the items' flow, kind 1 copies the presenter's load
 * states into the items' state.
 */
class d_2(private val context: CoroutineContext, private val items: b_2, completion: Continuation<*>?, private val kind: Int) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Unit = { withContext(context) { collect() } }
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }

    private suspend fun collect() {
        if (kind == 0) {
            items.flow.collectLatest { data: PagingData<Any> -> items.b.collectFrom(data) }
        } else {
            items.b.loadStateFlow.filterNotNull().collect { items.loadStates.value = it }
        }
    }
}
