package s7;

import java.util.Map;
import java.util.List;

/**
 * Stand-in for Coil's NetworkHeaders: the request headers, each name with its values.
 */
public final class p_2 {
    public final Map<String, java.util.List<String>> headers;

    public p_2(Map headers) {
        this.headers = headers;
    }

    /** One value per name, several joined with commas, as the image loader sends them. */
}
