/*
 * Call wrapper that fetches a resource in fixed-size ranged chunks while presenting one continuous
 * response to its caller. The constructor prepares the first chunk request from startOffset; e()
 * or j() runs it, and fixRangeResponse turns a 206 reply into a response whose body is a
 * ResumingSource that requests later chunks itself. ResumingSource replaces activeCall as it moves
 * on, so cancel reaches whichever request is in flight. Each RangeCall runs at most once; clone
 * gives a fresh one with the same request and offset.
 */
package app.playback;

import java.net.ProtocolException;
import java.util.concurrent.atomic.AtomicBoolean;

import jb.b0_2;
import jb.c0_2;
import jb.d0_2;

import sa.Intrinsics;

public final class RangeCall implements jb.e_2 {
    public final RangeInterceptor interceptor;
    public final jb.x_2 request;
    public final long startOffset;
    public final jb.e_2 delegate;
    /**
     * Flipped by the first e() or j(); any later attempt throws IllegalStateException.
     */
    public final AtomicBoolean executed;
    /**
     * Starts as the first-chunk call and is replaced by ResumingSource for each later chunk.
     */
    public volatile jb.e_2 activeCall;
    public volatile boolean canceled;

    public RangeCall(RangeInterceptor interceptor, jb.x_2 request, long startOffset) {
        Intrinsics.checkNotNullParameter(request, "request");
        this.interceptor = interceptor;
        this.request = request;
        this.startOffset = startOffset;
        this.delegate = interceptor.client.a(RangeInterceptor.buildRangeRequest(interceptor, request, startOffset, null));
        this.executed = new AtomicBoolean();
        this.activeCall = this.delegate;
    }

    @Override
    public final Object clone() {
        RangeInterceptor rangeInterceptor = this.interceptor;
        jb.x_2 request = this.request;
        final long j = this.startOffset;
        return new RangeCall(rangeInterceptor, request, j);
    }

    @Override
    public final void cancel() {
        // The flag is set first so a chunk request created afterwards sees it and is cancelled at
        // once.
        this.canceled = true;
        this.delegate.cancel();
        this.activeCall.cancel();
    }

    @Override
    public final c0_2 e() throws ProtocolException {
        if (this.executed.compareAndSet(false, true)) {
            return fixRangeResponse(this.delegate.e());
        }
        throw new IllegalStateException("Already executed");
    }

    @Override
    public final void j(jb.f_2 responseCallback) {
        if (this.executed.compareAndSet(false, true)) {
            this.delegate.j(new v4.v_2(responseCallback, this));
        } else {
            throw new IllegalStateException("Already executed");
        }
    }

    @Override
    public final boolean p() {
        return this.canceled;
    }

    /**
     * Rewrites a partial response so it looks like a full response starting at the requested offset.
     */
    public final c0_2 fixRangeResponse(c0_2 response) throws ProtocolException {
        // Only a 206 is rewritten; any other response, including a full 200, is returned
        // untouched.
        if (response.n != 206) {
            return response;
        }
        ya.g_2 regex = ContentRange.CONTENT_RANGE_PATTERN;
        ContentRange parseContentRange = PlayerFunctions.parseContentRange(c0_2.b("Content-Range", response));
        // A null parse result is treated the same as a range that starts at the wrong byte.
        if (parseContentRange == null || parseContentRange.first != this.startOffset) {
            response.close();
            throw new ProtocolException("Unexpected Content-Range for bytes from " + this.startOffset);
        }
        final Long l = parseContentRange.total;
        wb.y_2 buffer = android.support.v4.media.session.c_2.i(new ResumingSource(this, response, parseContentRange));
        d0_2 build = response.q;
        // The declared length is what remains from startOffset, total − startOffset, or -1 when
        // the total is unknown.
        d0_2 body = new d0_2(build != null ? build.c() : null, l != null ? l - this.startOffset : -1L, buffer, 0);
        b0_2 newBuilder = response.c();
        jb.x_2 request = this.request;
        Intrinsics.checkNotNullParameter(request, "request");
        // The response carries the caller's own request, not the internal chunk request.
        newBuilder.a = request;
        // With startOffset 1000 and total 50000000, a first chunk reported as bytes
        // 1000-10486759/50000000 becomes bytes 1000-49999999/50000000 with Content-Length
        // 49999000. With no total both headers are removed, as neither value can be stated.
        if (l == null) {
            newBuilder.f.k("Content-Range");
            newBuilder.f.k("Content-Length");
        } else {
            long j = this.startOffset;
            long longValue = l - 1L;
            String str = "bytes " + j + "-" + longValue + "/" + l;
            Intrinsics.checkNotNullParameter(str, "value");
            a5.e_2 headers = newBuilder.f;
            jb.a0_2.a("Content-Range");
            jb.a0_2.b(str, "Content-Range");
            headers.k("Content-Range");
            headers.h("Content-Range", str);
            String valueOf = String.valueOf(l - this.startOffset);
            Intrinsics.checkNotNullParameter(valueOf, "value");
            a5.e_2 headers2 = newBuilder.f;
            jb.a0_2.a("Content-Length");
            jb.a0_2.b(valueOf, "Content-Length");
            headers2.k("Content-Length");
            headers2.h("Content-Length", valueOf);
        }
        newBuilder.g = body;
        return newBuilder.a();
    }
}
