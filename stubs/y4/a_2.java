package y4;

import e4.z0_2;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for Media3's MediaSource (BaseMediaSource): a stream's address and the data source it is read through,
 * an OkHttp call factory with the request headers. It decodes nothing: open() reads the first bytes.
 */
public class a_2 {
    public final Call.Factory callFactory;
    public final String uri;
    public final Map<String, String> headers;

    public a_2(Call.Factory callFactory, String uri, Map<String, String> headers) {
        this.callFactory = callFactory;
        this.uri = uri;
        this.headers = headers;
    }

    /**
     * Opens the data source and reads its first bytes, as the player's loader does before READY.
     */
    public void open() throws z0_2 {
        Request.Builder request = new Request.Builder().url(uri);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        try (Response response = callFactory.newCall(request.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new z0_2("Response code: " + response.code(), null, z0_2.ERROR_CODE_IO_BAD_HTTP_STATUS);
            }
            // An empty body counts as a malformed container here, and nothing past the first byte
            // is read or parsed, where Media3 extracts and decodes the whole stream.
            if (response.body().source().exhausted()) {
                throw new z0_2("No bytes to read", null, z0_2.ERROR_CODE_PARSING_CONTAINER_MALFORMED);
            }
        } catch (IOException e) {
            throw new z0_2("Source error", e, z0_2.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED);
        }
    }
}
