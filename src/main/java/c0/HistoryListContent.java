/*
 * Declares the lazy list's rows in three calls on the LazyListScope: a fixed prepend row, the
 * paged rows, then a fixed append row. The two RetryItem instances differ only by their index, 0
 * for prepend and 1 for append, and the paged rows use the same items as both.
 */
package c0;

import androidx.paging.LoadState;

import app.history.ItemKeyProvider;
import app.history.PagedItems;
import app.history.RetryItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import x.LazyListScope;

/**
 * The history list's content (kind 4): the prepend state's row, one row per paged item (a Day header or a
 * visit) keyed and typed by ItemKeyProvider, then the append state's row. The caller makes it anew for
 * each refresh state, so the list declares its items again.
 */
public final class HistoryListContent implements Function1 {
    public final LoadState refreshState;
    public final v6.b_2 items;
    public final Function1 onOpen;
    public final Function1 onRemove;
    public final int kind;

    public HistoryListContent(LoadState refreshState, v6.b_2 items, Function1 onOpen, Function1 onRemove, int kind) {
        this.refreshState = refreshState;
        this.items = items;
        this.onOpen = onOpen;
        this.onRemove = onRemove;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        scope.item("prepend", null, new a1.g_2(-1, new RetryItem(this.items, 0), true));
        // ItemKeyProvider index 0 supplies each row's key and index 1 its content type. Keys must
        // stay unique across the list, so none may equal prepend or append.
        scope.items(this.items.b(), new ItemKeyProvider(this.items, 0), new ItemKeyProvider(this.items, 1),
                new a1.g_2(-2, new PagedItems(this.items, this.onOpen, this.onRemove), true));
        scope.item("append", null, new a1.g_2(-3, new RetryItem(this.items, 1), true));
        return Unit.INSTANCE;
    }
}
