package app.garvelix;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import za.PendingResult;

public final class ResponseFetcher {
    public static final ResponseFetcher INSTANCE = new ResponseFetcher();

    /**
     * Suspends until the body arrives, then resumes with the bytes read or a failure.
     */
    public static Object fetchBody(Request request, Continuation continuation) {
        PendingResult pending = new PendingResult(1, IntrinsicsKt.intercepted(continuation));
        pending.prepare();
        Call call = ((OkHttpClient) ClientHolder.dnsResolver.getValue()).newCall(request);
        // The cancel handler is set before enqueue, so cancelling the caller cancels the call.
        pending.onCancel(new FailureMapper(call, 0));
        call.enqueue(new ResponseCallback(pending, 0));
        return pending.result();
    }
}
