package da;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Stand-in for the renamed kotlin.collections.MapsKt: P is toMap.
 */
public final class y_2 {
    private y_2() {
    }

    public static Map P(Map map) {
        return MapsKt.toMap(map);
    }
}
