package app.garvelix;

import app.util.PublicAddressDns;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.OkHttpClient;

public abstract class ClientHolder {
    /**
     * ResponseFetcher takes its OkHttpClient from timedClient, not from httpClient.
     */
    public static final Lazy httpClient = LazyKt.lazy(() -> {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        PublicAddressDns dns = new PublicAddressDns(9);
        builder.dns(dns);
        builder.followRedirects(false);
        builder.followSslRedirects(false);
        nb.SafeRedirectInterceptor interceptor = new nb.SafeRedirectInterceptor(1);
        builder.addInterceptor(interceptor);
        return builder.build();
    });
    public static final Lazy timedClient = LazyKt.lazy(() -> {
        // Starts from a builder taken from the shared client and sets only the call timeout.
        OkHttpClient.Builder builder = ((OkHttpClient) ClientHolder.httpClient.getValue()).newBuilder();
        builder.callTimeout(20L, TimeUnit.SECONDS);
        return builder.build();
    });
}
