package androidx.lifecycle;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Stand-in for the renamed okhttp3.Request.Builder: each renamed member hands on to the real one.
 */
public class t0_2 extends Request.Builder {

    public final t0_2 E(String url) {
        url(url);
        return this;
    }

    public final t0_2 w(String name, String value) {
        header(name, value);
        return this;
    }

    public final t0_2 y(String method, RequestBody body) {
        method(method, body);
        return this;
    }

    public final Request m() {
        return build();
    }
}
