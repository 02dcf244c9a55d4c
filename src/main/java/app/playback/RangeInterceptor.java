/*
 * Call factory placed in front of a client: qualifying GET requests become RangeCalls that
 * download in chunks, and every other request goes to the client unchanged. buildRangeRequest is
 * also used by RangeCall and ResumingSource to form each chunk's request.
 */
package app.playback;

import androidx.lifecycle.u0_2;

import java.util.List;

import sa.Intrinsics;

public final class RangeInterceptor implements jb.d_2 {
    public static final ya.g_2 RANGE_PATTERN = new ya.g_2("bytes=(\\d+)-");
    public final jb.d_2 client;

    public RangeInterceptor(jb.v_2 client) {
        Intrinsics.checkNotNullParameter(client, "client");
        this.client = client;
    }

    /**
     * GET requests to googlevideo.com without a "range" query parameter are fetched in ranged chunks.
     */
    @Override
    public final jb.e_2 a(jb.x_2 request) {
        Intrinsics.checkNotNullParameter(request, "request");
        String str = request.b;
        jb.r_2 httpUrl = request.a;
        boolean isGet = Intrinsics.areEqual(str, "GET");
        Long l = null;
        if (isGet && (Intrinsics.areEqual(httpUrl.d, "googlevideo.com") || ya.p_2.Z(httpUrl.d, ".googlevideo.com", false))) {
            List list2 = httpUrl.f;
            String rangeParam;
            search: {
                if (list2 != null) {
                    // The list is walked two entries at a time: each even entry is compared with
                    // "range" and the entry after it taken as its value, so [itag, 18, range,
                    // 0-999] yields 0-999.
                    va.b_2 step = f7.a_2.N(f7.a_2.U(0, list2.size()), 2);
                    int first = step.k;
                    int last = step.l;
                    int i = step.m;
                    if (i > 0 && first <= last || i < 0 && last <= first) {
                        while (true) {
                            if ("range".equals(list2.get(first))) {
                                // A null value still counts as absent, so the Range header is
                                // consulted next.
                                rangeParam = (String) list2.get(first + 1);
                                break search;
                            }
                            if (first == last) {
                                break;
                            }
                            first += i;
                        }
                    }
                }
                rangeParam = null;
            }
            // The start offset comes from the Range header: no header means 0, "bytes=5000-" means
            // 5000, and a header that yields no start leaves l null so the request is not chunked.
            if (rangeParam == null) {
                String str3 = request.c.a("Range");
                if (str3 == null) {
                    l = 0L;
                } else {
                    ya.e_2 find = RANGE_PATTERN.d(ya.i_2.H0(str3).toString());
                    if (find != null) {
                        String str4 = (String) ((ea.z_2) find.a()).get(1);
                        if (str4 != null) {
                            l = ya.p_2.h0(str4);
                        }
                    }
                }
            }
        }
        if (l != null) {
            long longValue = l;
            return new RangeCall(this, request, longValue);
        }
        return this.client.a(request);
    }

    public static final jb.x_2 buildRangeRequest(RangeInterceptor rangeInterceptor, jb.x_2 request, long j, Long l) {
        // Each chunk spans at most 10485760 bytes, capped at the total when known: start 0 with no
        // total gives bytes=0-10485759, and start 20971520 with total 25000000 gives
        // bytes=20971520-24999999.
        long j2 = 10485760L + j;
        if (l != null) {
            j2 = Math.min(j2, l.longValue());
        }
        long j3 = j2 - 1;
        u0_2 newBuilder = request.a();
        newBuilder.w("Range", "bytes=" + j + "-" + j3);
        return newBuilder.m();
    }
}
