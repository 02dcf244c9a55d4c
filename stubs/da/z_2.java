package da;

import java.util.AbstractList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for the renamed reversed read-only view of kotlin-stdlib (what List.asReversed() gives):
 * a is its size.
 */
public final class z_2 extends AbstractList {
    private final List reversed;

    public z_2(List list) {
        this.reversed = CollectionsKt.asReversed(list);
    }

    public final int a() {
        return reversed.size();
    }

    @Override
    public Object get(int index) {
        return reversed.get(index);
    }

    @Override
    public int size() {
        return reversed.size();
    }
}
