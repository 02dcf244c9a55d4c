/*
 * Supplies the OkHttp client given at construction. invoke returns that same client every time and
 * does not read kind.
 */
package app.flow;

import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;

/**
 * Kind 29: the image loader's network client, the app's OkHttp client.
 */
public final class HttpFetcher implements Function0 {
    public final int kind;
    public final OkHttpClient client;

    public HttpFetcher(int kind, OkHttpClient client) {
        this.kind = kind;
        this.client = client;
    }

    @Override
    public final Object invoke() {
        return this.client;
    }
}
