/*
 * Resumes a waiting coroutine from OkHttp's callback, either with a response's text or with the
 * host of the request that produced it. In kind 0, status codes map to extraction failures, login
 * paths are refused, the body is size-capped and then read as UTF-8. Other kinds never read the
 * body and only pass the host through a public-host check. A transport failure resumes the caller
 * with the IOException in every kind. Each resume is guarded by isActive, so a continuation that
 * is no longer active is left untouched.
 */
package app.garvelix;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

import okhttp3.Call;

import app.media3.BadResponse;
import app.media3.ExtractionException;
import app.media3.ExtractionFailure;
import app.media3.NotFound;
import app.media3.RateLimited;
import app.media3.Unauthorized;

import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

import okio.BufferedSource;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Bridges an HTTP callback to a suspended caller. Kind 0 reads the body, and any other kind checks
 * that the host is public.
 */
public final class ResponseCallback implements Callback {
    public final int kind;
    public final CancellableContinuation continuation;
    public final boolean allowForbidden;

    public ResponseCallback(CancellableContinuation pending, int kind) {
        this.kind = kind;
        this.continuation = pending;
        this.allowForbidden = false;
    }

    // A body reader that also takes a 403 answer's body, as the cookie request needs.
    public ResponseCallback(CancellableContinuation pending, boolean allowForbidden) {
        this.kind = 0;
        this.continuation = pending;
        this.allowForbidden = allowForbidden;
    }

    /**
     * Both branches behave the same way: the IOException becomes the failure result, but only
     * while the caller is still waiting.
     */
    @Override
    public final void onFailure(Call call, IOException exception) {
        switch (this.kind) {
            case 0: {
                CancellableContinuation pending = this.continuation;
                if (pending.isActive()) {
                    pending.resumeWith(ResultKt.createFailure(exception));
                    return;
                }
                return;
            }
            default: {
                CancellableContinuation pending = this.continuation;
                if (pending.isActive()) {
                    pending.resumeWith(ResultKt.createFailure(exception));
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 0: {
                Request request = response.request();
                Object result;
                try {
                    int code = response.code();
                    Unauthorized unauthorized = Unauthorized.INSTANCE;
                    BadResponse badResponse = BadResponse.INSTANCE;
                    // 403 with allowForbidden gives no failure and the body is read. Otherwise 401
                    // gives Unauthorized, 404 and 410 give NotFound, 429 gives RateLimited, and
                    // any 2xx gives none. Everything else, such as a plain 403 or a 302, becomes
                    // BadResponse.
                    ExtractionFailure failure = code == 403 && allowForbidden ? null : code != 401 ? (code == 404 || code == 410) ? NotFound.INSTANCE : code != 429 ? 200 <= code && code < 300 ? null : badResponse : RateLimited.INSTANCE : unauthorized;
                    if (failure != null) {
                        throw new ExtractionException(failure);
                    }
                    // This check runs after the status check, so even a 200 whose request path is
                    // exactly /login or starts with /accounts/login fails as Unauthorized.
                    if (request.url().encodedPath().equals("/login") || StringsKt.startsWith(request.url().encodedPath(), "/accounts/login", false)) {
                        throw new ExtractionException(unauthorized);
                    }
                    ResponseBody body = response.body();
                    if (body == null) {
                        throw new ExtractionException(badResponse);
                    }
                    BufferedSource source = body.source();
                    // Bodies larger than 4 MiB are rejected.
                    source.request(4194305L);
                    // The request above asks for one byte past 4194304. A longer body therefore
                    // buffers that extra byte and is refused, while a body of exactly 4194304
                    // bytes passes.
                    if (source.getBuffer().size() > 4194304L) {
                        throw new ExtractionException(badResponse);
                    }
                    result = source.readUtf8();
                    // If closing fails after the text was read, the close error replaces the text
                    // as the result.
                    try {
                        response.close();
                    } catch (Throwable ex) {
                        result = ResultKt.createFailure(ex);
                    }
                } catch (Throwable ex) {
                    try {
                        // Any throw above, including the ExtractionException cases, closes the
                        // response with that exception as the cause and becomes the failure
                        // result.
                        CloseableKt.closeFinally(response, ex);
                        result = ResultKt.createFailure(ex);
                    } catch (Throwable closeFailure) {
                        result = ResultKt.createFailure(closeFailure);
                    }
                }
                CancellableContinuation pending = this.continuation;
                if (pending.isActive()) {
                    pending.resumeWith(result);
                    return;
                }
                return;
            }
            default: {
                try {
                    String host = response.request().url().host();
                    // A non-public host resumes the caller with BlockedHostException; otherwise
                    // the caller receives the host string itself.
                    if (!a.Bits.isPublicHost(host)) {
                        CancellableContinuation pending = this.continuation;
                        if (pending.isActive()) {
                            pending.resumeWith(ResultKt.createFailure(new BlockedHostException()));
                        }
                    } else {
                        CancellableContinuation pending = this.continuation;
                        if (pending.isActive()) {
                            pending.resumeWith(host);
                        }
                    }
                } catch (Throwable ex) {
                    // An unexpected throw closes the response and propagates out of onResponse
                    // without resuming the caller.
                    CloseableKt.closeFinally(response, ex);
                    throw ex;
                }
                // The body is never read here; the response is closed after either outcome.
                response.close();
            }
        }
    }
}
