package da;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for the renamed kotlin.collections.CollectionsKt: k0 firstOrNull, q0 lastOrNull, t0 plus, u0 single,
 * g0 distinct, j0 first, h0 drop(1), l0 getOrNull.
 */
public final class m_2 {
    private m_2() {
    }

    public static Object k0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object q0(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static ArrayList t0(Collection first, Iterable second) {
        return new ArrayList(CollectionsKt.plus(first, second));
    }

    public static Object u0(List list) {
        return CollectionsKt.single(list);
    }

    public static List g0(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    public static Object j0(List list) {
        return CollectionsKt.first(list);
    }

    public static List h0(Iterable iterable) {
        return CollectionsKt.drop(iterable, 1);
    }

    public static Object l0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
