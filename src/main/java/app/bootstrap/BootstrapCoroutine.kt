/*
 * Runs one of three suspending actions on an untyped receiver, chosen by the arity given to the
 * constructor. Arity 0 sends an OkHttp request asynchronously and suspends until ResponseCallback
 * resumes the continuation. Arity 1 waits frame by frame until a scope is no longer active. Any
 * other arity emits one Boolean to a flow collector.
 */
package app.bootstrap

import androidx.compose.runtime.withFrameNanos
import app.drm.ResponseCallback
import app.http.HttpClientProvider
import app.work.LaunchReason
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Request
import okhttp3.Response

internal class BootstrapCoroutine(
    private val arity: Int
) : suspend (Any?) -> Any? {

    override suspend fun invoke(receiver: Any?): Any? {
        // Each branch casts the receiver to its own type, so a receiver of the wrong type throws
        // ClassCastException.
        when (arity) {
            0 -> {
            val request = receiver as Request
            val client = HttpClientProvider.get()
            return suspendCancellableCoroutine<Response> { continuation ->
                val call = client.newCall(request)
                // Cancelling the waiting coroutine also cancels the in-flight call.
                continuation.invokeOnCancellation { call.cancel() }
                call.enqueue(ResponseCallback(continuation, true))
            }
        }
            1 -> {
            val scope = receiver as CoroutineScope
            // Waits frame by frame for as long as the scope stays active.
            while (scope.isActive) {
                // Each pass suspends until the next frame, which needs a MonotonicFrameClock in
                // the coroutine context.
                withFrameNanos { }
            }
            return Unit
        }
            else -> {
            @Suppress("UNCHECKED_CAST")
            val collector = receiver as FlowCollector<Boolean>
            // No launch reason is known at this point, so this emits false.
            val reason: LaunchReason? = null
            collector.emit(
                reason == LaunchReason.LAUNCH_INITIAL_REFRESH
            )
            return Unit
        }
        }
    }
}
