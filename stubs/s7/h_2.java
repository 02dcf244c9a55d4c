package s7;

import java.util.Collections;

/**
 * Stand-in for Coil's network request extras keys: a the HTTP method, b the HTTP headers (p_2).
 */
public final class h_2 {
    public static final g7.h_2 a = new g7.h_2("GET");
    public static final g7.h_2 b = new g7.h_2(new p_2(Collections.emptyMap()));

    private h_2() {
    }
}
