/*
 * Sends the request, then follows redirects hop by hop while each answer is a redirect with a
 * resolvable Location. Each hop closes the previous response and checks the target URL. It then
 * picks the method from the status code and drops credentials when the host changes. It throws
 * after MAX_REDIRECTS hops or on a rejected target.
 */
package nb;

import app.garvelix.BlockedHostException;

import java.io.IOException;
import java.net.ProtocolException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The safe client follows redirects here rather than in OkHttp, so that every hop passes the URL
 * safety check before it is requested; the DNS filter then judges the addresses it resolves to.
 */
public final class SafeRedirectInterceptor implements Interceptor {
    public static final int MAX_REDIRECTS = 10;

    public final int kind;

    public SafeRedirectInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // hops counts redirects already followed; with MAX_REDIRECTS at 10, ten redirects are
        // followed and an eleventh throws.
        for (int hops = 0; response.isRedirect(); hops++) {
            String location = response.header("Location");
            okhttp3.HttpUrl target = location == null ? null : response.request().url().resolve(location);
            // A redirect with no Location, or one that does not resolve to an http or https URL,
            // is returned as it is.
            if (target == null) {
                return response;
            }
            if (hops == MAX_REDIRECTS) {
                response.close();
                throw new ProtocolException("Too many redirects: " + hops);
            }
            // Each discarded response is closed before the next request so its body does not stay
            // open.
            response.close();
            if (!a.Bits.isAllowedUrl(target.toString())) {
                throw new BlockedHostException();
            }
            Request.Builder next = response.request().newBuilder().url(target);
            // 303, and 301/302 after anything but GET or HEAD, continue as a GET without a body.
            int code = response.code();
            String method = response.request().method();
            if (code == 303 || ((code == 301 || code == 302) && !method.equals("GET") && !method.equals("HEAD"))) {
                // A null body with GET; 307 and 308 keep the method and body, and a 301 or 302
                // after GET stays GET.
                next.method("GET", null);
            }
            // Only the host is compared, so a change of port or scheme on the same host keeps
            // Authorization and Cookie.
            if (!target.host().equals(response.request().url().host())) {
                next.removeHeader("Authorization");
                next.removeHeader("Cookie");
            }
            response = chain.proceed(next.build());
        }
        return response;
    }
}
