/*
 * Supplies the body of a chunked RangeCall response: reads from the current chunk and, when it
 * runs dry, asks the same client for the next chunk from the byte reached so far. It shares state
 * with its RangeCall, publishing each new request as activeCall and checking canceled, so a cancel
 * during a switch still stops the request. All offsets are absolute positions in the resource, not
 * counts from zero.
 */
package app.playback;

import java.io.IOException;
import java.net.ProtocolException;

import jb.c0_2;

import sa.Intrinsics;

import wb.d0_2;
import wb.f0_2;

/**
 * Streams a ranged response body and requests the following range whenever the current one is exhausted.
 */
public final class ResumingSource implements d0_2 {
    public final RangeCall call;
    public c0_2 response;
    public final Long totalLength;
    /**
     * Absolute offset of the next byte to deliver; starts at the first chunk's first byte, e.g.
     * 1000 when the call began at 1000.
     */
    public long bytesRead;
    /**
     * rangeStart is where the current chunk began and nextRangeEnd the exclusive end a full chunk
     * would reach; both move together whenever a new chunk is requested.
     */
    public long rangeStart;
    public long nextRangeEnd;
    /**
     * Set once a server answers a chunk request with the whole body; after that body ends no
     * further chunk is requested.
     */
    public boolean cancelled;

    public ResumingSource(RangeCall call, c0_2 response, ContentRange range) {
        Intrinsics.checkNotNullParameter(response, "response");
        this.call = call;
        this.response = response;
        this.totalLength = range.total;
        long j = range.first;
        this.bytesRead = j;
        // call.startOffset equals range.first here, because RangeCall builds this source only
        // after checking that.
        this.nextRangeEnd = call.startOffset + 10485760L;
        this.rangeStart = j;
    }

    @Override
    public final f0_2 a() {
        jb.d0_2 body = this.response.q;
        Intrinsics.checkNotNull(body);
        return body.A().a();
    }

    @Override
    public final void close() {
        // Closes only the current chunk; earlier chunks are closed as each one is exhausted.
        this.response.close();
    }

    @Override
    public final long w(wb.h_2 sink, long byteCount) {
        try {
            Intrinsics.checkNotNullParameter(sink, "sink");
            while (true) {
                jb.d0_2 body = this.response.q;
                Intrinsics.checkNotNull(body);
                long r2 = body.A().w(sink, byteCount);
                if (r2 != -1L) {
                    this.bytesRead += r2;
                    return r2;
                }
                this.response.close();
                long position = this.bytesRead;
                // A chunk that ends without delivering a byte would make the loop request the same
                // range forever, so it is an error.
                if (position == this.rangeStart) {
                    throw new ProtocolException("Empty range at byte " + this.bytesRead);
                }
                if (this.cancelled) {
                    return -1L;
                }
                Long total = this.totalLength;
                // With total 25000000 and start 0, chunks cover 0-10485759, 10485760-20971519 and
                // 20971520-24999999; after the third, bytesRead is 25000000 and reading stops.
                if (total != null && position >= total) {
                    return -1L;
                }
                Long l = this.totalLength;
                // Without a known total, a short range marks the end of the content.
                if (l == null && this.bytesRead < this.nextRangeEnd) {
                    break;
                }
                RangeCall rangeCall = this.call;
                RangeInterceptor rangeInterceptor = rangeCall.interceptor;
                jb.e_2 nextCall = rangeInterceptor.client.a(RangeInterceptor.buildRangeRequest(rangeInterceptor, rangeCall.request, this.bytesRead, l));
                // Published before the request runs so cancel() can reach it; the check after it
                // covers a cancel that arrived before the assignment.
                this.call.activeCall = nextCall;
                if (this.call.canceled) {
                    nextCall.cancel();
                }
                c0_2 newResponse = nextCall.e();
                this.nextRangeEnd = (this.rangeStart = this.bytesRead) + 10485760L;
                int code = newResponse.n;
                if (code == 206) {
                    ya.g_2 regex = ContentRange.CONTENT_RANGE_PATTERN;
                    ContentRange parseContentRange = PlayerFunctions.parseContentRange(c0_2.b("Content-Range", newResponse));
                    if (parseContentRange == null || parseContentRange.first != this.bytesRead) {
                        newResponse.close();
                        throw new ProtocolException("Unexpected Content-Range for bytes from " + this.bytesRead);
                    }
                } else {
                    if (code != 200) {
                        // A 416 Range Not Satisfiable with no known total is taken as the end of
                        // the data; with a known total, or for any other status,
                        // ResponseCodeException is thrown.
                        if (code != 416 || this.totalLength != null) {
                            newResponse.close();
                            throw new ResponseCodeException(newResponse.n, this.bytesRead);
                        }
                        newResponse.close();
                        return -1L;
                    }
                    // The server ignored the range and sent the whole body; skip what was already read.
                    try {
                        jb.d0_2 body2 = newResponse.q;
                        Intrinsics.checkNotNull(body2);
                        body2.A().skip(this.bytesRead);
                    } catch (IOException e) {
                        newResponse.close();
                        throw e;
                    }
                    this.cancelled = true;
                }
                this.response = newResponse;
            }
            return -1L;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the same object, so callers still see the original
            // ProtocolException, ResponseCodeException or other IOException.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
