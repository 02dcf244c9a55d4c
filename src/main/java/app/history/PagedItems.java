/*
 * Item content for the paged history list. For each index it reads the item from pager's snapshot,
 * first raising the presenter's accessing flag, recording the index and sending a hint, then
 * lowering the flag. A Day item draws a day header, a Visit draws an entry row with cached open
 * and remove callbacks and item animation specs, and a missing item draws nothing. Any other
 * CacheKey subtype throws NoWhenBranchMatchedException.
 */
package app.history;

import android.os.Build;
import android.util.Log;

import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement;
import androidx.paging.ItemSnapshotList;

import app.media3.HistoryEntry;

import app.util.p0_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import u6.a1_2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PagedItems implements Function4 {
    public final v6.b_2 pager;
    public final Function1 onOpen;
    public final Function1 onRemove;

    public PagedItems(v6.b_2 pager, Function1 onOpen, Function1 onRemove) {
        this.pager = pager;
        this.onOpen = onOpen;
        this.onRemove = onRemove;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        x.b_2 items = (x.b_2) obj;
        int intValue = (Integer) obj2;
        s0.r_2 composer = (s0.r_2) obj3;
        int intValue2 = (Integer) obj4;
        Intrinsics.checkNotNullParameter(items, "$this$items");
        // Flag bits are filled in only when they are absent. Mask 6 gets 4 if f reports items and
        // 2 otherwise, and mask 48 gets 32 or 16 from d on the index. For example, obj4 of 0 with
        // both checks true becomes 36.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.f(items) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.d(intValue) ? 32 : 16;
        }
        if (!composer.N(intValue2 & 1, (intValue2 & 147) != 146)) {
            composer.Q();
        } else {
            // Item access on the paging items: sends the access hint, then reads the snapshot
            ItemSnapshotList snapshot = (ItemSnapshotList) this.pager.c.getValue();
            CacheKey item = null;
            // Out-of-range indexes, negatives included, skip the access step and leave item null,
            // which emits only the empty group.
            if (intValue >= 0 && intValue < snapshot.size()) {
                v6.a_2 presenter = this.pager.b;
                MutableStateFlow<Object> accessing = presenter.j;
                Object current;
                // The accessing flag is set by retrying compareAndSet until it succeeds. It is cleared the
                // same way below, so it stays true only around the hint and page read.
                do {
                    current = accessing.getValue();
                } while (!accessing.compareAndSet(current, Boolean.TRUE));
                presenter.h = true;
                presenter.i = intValue;
                if (Build.ID != null && Log.isLoggable("Paging", 2)) {
                    String message = "Accessing item index[" + intValue + "]";
                    Log.v("Paging", message, null);
                }
                s4.j_2 hintReceiver = presenter.b;
                if (hintReceiver != null) {
                    // The hint comes from d.a for the same index and is sent before the pages
                    // bounds check below.
                    hintReceiver.k(presenter.d.a(intValue));
                }
                a1_2 pages = presenter.d;
                // An index below snapshot.size() but not below pages.e() throws
                // IndexOutOfBoundsException, with both numbers in the message.
                if (intValue >= pages.e()) {
                    throw new IndexOutOfBoundsException("Index: " + intValue + ", Size: " + pages.e());
                }
                // The index is made local by subtracting pages.c, and b is called only when the
                // result lies in 0 to pages.b minus 1. For example, index 25 with c 20 and b 10
                // gives 5.
                int localIndex = intValue - pages.c;
                if (localIndex >= 0 && localIndex < pages.b) {
                    pages.b(localIndex);
                }
                MutableStateFlow<Object> accessingAfter = presenter.j;
                Object currentAfter;
                do {
                    currentAfter = accessingAfter.getValue();
                } while (!accessingAfter.compareAndSet(currentAfter, Boolean.FALSE));
                // The item is read from a fresh snapshot value after the flag is lowered, not from
                // the snapshot taken at the start.
                item = (CacheKey) ((ItemSnapshotList) this.pager.c.getValue()).get(intValue);
            }
            if (item instanceof Day) {
                composer.V(1277848910);
                EntryPanelKt.HistoryDayHeader(((Day) item).timestamp, composer, 0);
                composer.p(false);
            } else if (item instanceof Visit) {
                composer.V(1277851837);
                Visit visit = (Visit) item;
                HistoryEntry historyEntry = visit.entry;
                Function1 onSelect = this.onOpen;
                // Each callback is rebuilt when f on its function or h on the item reports a
                // change, or when K holds the marker. The non-short-circuit | makes both checks
                // run every time.
                boolean changed = composer.f(onSelect) | composer.h(item);
                Object remembered = composer.K();
                if (changed || remembered == s0.n_2.a) {
                    remembered = new PageCallback(onSelect, visit, 0);
                    composer.f0(remembered);
                }
                Function0 onAction = (Function0) remembered;
                Function1 onSelect2 = this.onRemove;
                boolean changed2 = composer.f(onSelect2) | composer.h(item);
                Object remembered2 = composer.K();
                if (changed2 || remembered2 == s0.n_2.a) {
                    remembered2 = new PageCallback(onSelect2, visit, 1);
                    composer.f0(remembered2);
                }
                Function0 onAction2 = (Function0) remembered2;
                p0_2 spec = n.e_2.n(400.0f, null, 5);
                long one = 1;
                // The middle spec gets an a3.j_2 built from two 1s packed into the high and low 32
                // bits of a long, giving 0x0000000100000001. The outer two specs pass null and 5.
                p0_2 spec2 = n.e_2.n(400.0f, new a3.j_2(one << 32 | one & 0xffffffffL), 1);
                p0_2 spec3 = n.e_2.n(400.0f, null, 5);
                LazyLayoutAnimateItemElement lazyLayoutAnimateItemElement = new LazyLayoutAnimateItemElement(spec, spec2, spec3);
                EntryPanelKt.HistoryEntryItem(historyEntry, onAction, onAction2, lazyLayoutAnimateItemElement, composer, 0);
                composer.p(false);
            } else if (item == null) {
                composer.V(1277862232);
                composer.p(false);
            } else {
                // The group for the unexpected subtype is opened and closed before the throw.
                composer.V(1277844991);
                composer.p(false);
                throw new NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }
}
