package da;

import java.util.Map;

/**
 * Stand-in for kotlin-stdlib's MapsKt: P is toMap, handed on to the real function.
 */
public final class y_2 {
    private y_2() {
    }

    public static Map P(Map map) {
        return kotlin.collections.MapsKt.toMap(map);
    }
}
