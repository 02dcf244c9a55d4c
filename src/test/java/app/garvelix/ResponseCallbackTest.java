/*
 * Calls ResponseCallback.onResponse directly with a hand-built OkHttp response and reads the
 * outcome from the continuation it resumes. getResult returns the body string on success and
 * rethrows the ExtractionException on failure, which failureOf unwraps. The boolean constructor is
 * used only for the request that accepts a 403 body.
 */
package app.garvelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import app.media3.BadResponse;
import app.media3.ExtractionException;
import app.media3.ExtractionFailure;
import app.media3.NotFound;
import app.media3.RateLimited;
import app.media3.Unauthorized;

import java.util.Arrays;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CancellableContinuationImpl;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;

public class ResponseCallbackTest {

    private static Object respond(String url, int code, String body) {
        return respond(url, code, body, false);
    }

    private static Object respond(String url, int code, String body, boolean allowForbidden) {
        // The outer continuation ignores what it receives; only the pending continuation's own
        // result is read.
        CancellableContinuationImpl pending = new CancellableContinuationImpl(new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        }, 1);
        // Sets the continuation up the way suspendCancellableCoroutine does before handing it out.
        pending.initCancellability();
        Request request = new Request.Builder().url(url).build();
        // A null body builds a response without one, and ResponseBody.create gets no media type.
        Response response = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("m")
                .body(body == null ? null : ResponseBody.create(body, null)).build();
        (allowForbidden ? new ResponseCallback(pending, true) : new ResponseCallback(pending, 0)).onResponse(null, response);
        // onResponse has already resumed the continuation, so getResult yields its value or throws
        // at once rather than returning a suspension marker.
        return pending.getResult();
    }

    private static ExtractionFailure failureOf(String url, int code, String body) {
        try {
            respond(url, code, body);
        } catch (Exception e) {
            return ((ExtractionException) e).failure;
        }
        fail("no failure for " + code + " " + url);
        return null;
    }

    @Test
    public void statusCodesMapToFailures() {
        String url = "https://www.reddit.com/r/cats/comments/abc123/";
        assertSame(Unauthorized.INSTANCE, failureOf(url, 401, "x"));
        assertSame(NotFound.INSTANCE, failureOf(url, 404, "x"));
        assertSame(NotFound.INSTANCE, failureOf(url, 410, "x"));
        assertSame(RateLimited.INSTANCE, failureOf(url, 429, "x"));
        // 403 and a redirect code both map to BadResponse, since the callback sees the redirect
        // unfollowed.
        assertSame(BadResponse.INSTANCE, failureOf(url, 403, "x"));
        assertSame(BadResponse.INSTANCE, failureOf(url, 302, "x"));
        assertEquals("<html>post</html>", respond(url, 200, "<html>post</html>"));
        // The cookie request takes a 403 answer's body; other failures stay.
        assertEquals("denied", respond("https://old.reddit.com/", 403, "denied", true));
    }

    @Test
    public void loginPagesAreUnauthorizedEvenWithStatus200() {
        assertSame(Unauthorized.INSTANCE, failureOf("https://www.reddit.com/login", 200, "x"));
        assertSame(Unauthorized.INSTANCE, failureOf("https://www.pixiv.net/accounts/login?return_to=x", 200, "x"));
        // A deeper path under /login passes, so login detection is not a plain prefix test.
        assertEquals("x", respond("https://www.reddit.com/login/more", 200, "x"));
    }

    @Test
    public void bodiesOverFourMebibytesAreRejected() {
        // 4 × 1024 × 1024 = 4,194,304 ASCII characters, one byte each, pass at exactly the limit;
        // one more character is rejected.
        char[] chars = new char[4 * 1024 * 1024];
        Arrays.fill(chars, 'a');
        String limit = new String(chars);
        assertEquals(limit.length(), ((String) respond("https://i.redd.it/a.jpg", 200, limit)).length());
        assertSame(BadResponse.INSTANCE, failureOf("https://i.redd.it/a.jpg", 200, limit + "a"));
    }
}
