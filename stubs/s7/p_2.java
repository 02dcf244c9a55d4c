package s7;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Coil's NetworkHeaders: header names with their values.
 */
public final class p_2 {
    public final Map<String, List<String>> data;

    public p_2(Map<String, List<String>> data) {
        this.data = data;
    }

    /** One value per name, several joined with commas, as the image loader sends them. */
    public Map<String, String> asMap() {
        Map<String, String> headers = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> entry : data.entrySet()) {
            headers.put(entry.getKey(), String.join(", ", entry.getValue()));
        }
        return headers;
    }
}
