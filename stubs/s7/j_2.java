package s7;

import java.io.IOException;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for Coil's NetworkFetcher.Factory: fetches http and https Uris (g7.y_2) with the request's headers through
 * the network client its lazy gives (an OkHttp call factory).
 */
public final class j_2 implements l7.f_2 {
    public final Function0 networkClient;

    public j_2(Function0 networkClient) {
        this.networkClient = networkClient;
    }

    @Override
    public byte[] fetch(Object data, Map<String, String> headers) throws IOException {
        String scheme = data instanceof g7.y_2 ? ((g7.y_2) data).getScheme() : null;
        if (!"http".equals(scheme) && !"https".equals(scheme)) {
            return null;
        }
        Request.Builder request = new Request.Builder().url(data.toString());
        for (Map.Entry<String, String> header : headers.entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        try (Response response = ((Call.Factory) networkClient.invoke()).newCall(request.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            return response.body().bytes();
        }
    }
}
