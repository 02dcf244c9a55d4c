package app.flow;

import okhttp3.OkHttpClient;

/**
 * Kind 29: the image loader's network client, the app's OkHttp client.
 */
public final class HttpFetcher implements qa.a_2 {
    public final int kind;
    public final OkHttpClient client;

    public HttpFetcher(int kind, OkHttpClient client) {
        this.kind = kind;
        this.client = client;
    }

    @Override
    public final Object a() {
        return this.client;
    }
}
