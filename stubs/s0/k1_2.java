package s0;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Compose's PersistentCompositionLocalMap: the composition locals provided where a node is made.
 */
public final class k1_2 implements runtime.LocalsMap {
    public final Map<Object, Object> values;

    k1_2(HashMap<Object, Object> values) {
        this.values = values;
    }
}
