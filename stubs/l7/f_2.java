package l7;

import java.io.IOException;
import java.util.Map;

/**
 * Stand-in for Coil's Fetcher.Factory with its fetcher: fetch gives the data's bytes, read with the request's
 * headers, or null when the data is not this fetcher's.
 */
public interface f_2 {
    byte[] fetch(Object data, Map<String, String> headers) throws IOException;
}
