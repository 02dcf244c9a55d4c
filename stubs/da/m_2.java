package da;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for the renamed kotlin.collections.CollectionsKt: k0 firstOrNull, l0 getOrNull, q0 lastOrNull, t0 plus.
 */
public final class m_2 {
    private m_2() {
    }

    public static Object k0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object l0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static Object q0(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static ArrayList t0(Collection first, Iterable second) {
        return new ArrayList(CollectionsKt.plus(first, second));
    }
}
