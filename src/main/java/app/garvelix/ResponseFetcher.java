package app.garvelix;

import ib.HttpClient;
import ib.HttpRequest;

import mb.Call;

import za.PendingResult;

public final class ResponseFetcher {
    public static final ResponseFetcher INSTANCE = new ResponseFetcher();

    /**
     * Suspends until the body arrives, then resumes with the bytes read or a failure.
     */
    public static Object fetchBody(HttpRequest request, ga.Continuation continuation) {
        PendingResult pending = new PendingResult(1, qb.ContinuationUtils.intercepted(continuation));
        pending.prepare();
        Call call = ((HttpClient) ClientHolder.dnsResolver.getValue()).newCall(request);
        // The cancel handler is set before enqueue, so cancelling the caller cancels the call.
        pending.onCancel(new FailureMapper(call, 0));
        call.enqueue(new ResponseCallback(pending, 0));
        return pending.result();
    }
}
