package u6;

import androidx.paging.ItemSnapshotList;

import java.util.AbstractList;

/**
 * Stand-in for Paging's ItemSnapshotList under its renamed name, over the real one: a() is its size, null
 * items are placeholders.
 */
public final class q_2 extends AbstractList<Object> {
    private final ItemSnapshotList<Object> snapshot;

    public q_2(ItemSnapshotList<Object> snapshot) {
        this.snapshot = snapshot;
    }

    public int a() {
        return size();
    }

    @Override
    public Object get(int index) {
        return snapshot.get(index);
    }

    @Override
    public int size() {
        return snapshot.getSize();
    }
}
