/*
 * Sends one request through the client that has the 20-second call timeout and suspends until
 * ResponseCallback's kind 0 delivers the body text or a failure.
 */
package app.garvelix;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CancellableContinuationImpl;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class ResponseFetcher {
    public static final ResponseFetcher INSTANCE = new ResponseFetcher();

    public static Object fetchBody(Request request, Continuation continuation) {
        CancellableContinuationImpl pending = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        pending.initCancellability();
        Call call = ((OkHttpClient) ClientHolder.timedClient.getValue()).newCall(request);
        // The canceller is attached before enqueue, so it is already registered whenever the
        // callback runs.
        pending.invokeOnCancellation(new CallCanceller(call, 0));
        call.enqueue(new ResponseCallback(pending, 0));
        return pending.getResult();
    }
}
