package u6;

import androidx.paging.ItemSnapshotList;

/**
 * Stand-in for Paging's PageStore as a presenter holds it, taken from the presented ItemSnapshotList: c is
 * placeholdersBefore, b dataCount, e() size, b(i) the loaded item at i, a(i) the access hint for presenter
 * index i (the index itself, which s4.j_2 hands to the real presenter).
 */
public final class a1_2 {
    public final int c;
    public final int b;
    private final ItemSnapshotList<Object> snapshot;

    public a1_2(ItemSnapshotList<Object> snapshot) {
        this.snapshot = snapshot;
        this.c = snapshot.getPlaceholdersBefore();
        this.b = snapshot.getItems().size();
    }

    public int e() {
        return snapshot.getSize();
    }

    public Object b(int index) {
        return snapshot.getItems().get(index);
    }

    public Object a(int index) {
        return index;
    }
}
