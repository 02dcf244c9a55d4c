/*
 * Serves the history list to Paging in newest-first order, using HistoryKey positions instead of
 * offsets. Each load runs on the IO dispatcher and is handled by params type. A refresh centres on
 * its key, an append reads entries older than the page's last key, and a prepend reads entries
 * newer than the page's first key. Each page's prevKey is its first entry and its nextKey is its
 * last. Append and prepend queries exclude the key entry itself, so neighbouring pages never
 * repeat an entry.
 */
package app.history;

import app.media3.HistoryEntry;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Pages the history newest first, keyed by HistoryKey. Each load reads the database on the IO
 * dispatcher.
 */
public final class HistoryPagingSource extends PagingSource<HistoryKey, HistoryEntry> {
    public final HistoryRepository repository;

    public HistoryPagingSource(HistoryRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object load(LoadParams<HistoryKey> params, Continuation<? super LoadResult<HistoryKey, HistoryEntry>> completion) {
        // loadPage runs blocking database queries, so switching to IO keeps them off the caller's
        // thread.
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, continuation) -> loadPage(params), completion);
    }

    /**
     * A refresh starts again at the entry closest to the last one read, so the list keeps its place.
     */
    @Override
    public final HistoryKey getRefreshKey(PagingState<HistoryKey, HistoryEntry> state) {
        // With no anchor yet, or no item near it, the key is null and the refresh starts at the
        // newest entry.
        Integer anchor = state.getAnchorPosition();
        HistoryEntry entry = anchor != null ? state.closestItemToPosition(anchor) : null;
        return entry != null ? new HistoryKey(entry.viewedAtEpochMillis, entry.id) : null;
    }

    final LoadResult<HistoryKey, HistoryEntry> loadPage(LoadParams<HistoryKey> params) {
        List emptyList = CollectionsKt.emptyList();

        LoadResult.Page page;
        if (params instanceof LoadParams.Refresh) {
            LoadParams.Refresh refresh = (LoadParams.Refresh) params;
            int loadSize = refresh.getLoadSize();
            // On the first load the key is null. Then before is empty and after holds the newest
            // loadSize entries.
            HistoryKey key = (HistoryKey) refresh.getKey();
            // A refresh loads half the page before the key and the rest after it. For
            // example, loadSize 20 gives half 10; if only 7 older entries come back,
            // remaining is 13. With a null key or a loadSize of 1, nothing is loaded
            // before.
            int half = loadSize / 2;
            List before;
            if (key != null && half != 0) {
                // newer=true returns entries newer than the key, oldest first. Reversing them puts
                // the newest on top, so in list order this part sits above the key.
                List older = repository.queryEntries(half, key, true, false);
                before = CollectionsKt.asReversed(older);
            } else {
                before = emptyList;
            }

            // remaining is zero only when loadSize is 0, because before holds at most half.
            int remaining = loadSize - before.size();
            List after = emptyList;
            if (remaining != 0) {
                // inclusive=true puts the key's own entry first in this part, followed by older
                // entries, newest first.
                after = repository.queryEntries(remaining, key, false, true);
            }

            List entries = CollectionsKt.plus(before, after);
            HistoryEntry first = (HistoryEntry) CollectionsKt.firstOrNull(entries);
            HistoryKey prevKey = null;
            // prevKey is set only when the older half came back full, because a short
            // result means nothing older remains.
            if (first != null && key != null && before.size() == half) {
                prevKey = new HistoryKey(first.viewedAtEpochMillis, first.id);
            }

            HistoryEntry last = (HistoryEntry) CollectionsKt.lastOrNull(entries);
            HistoryKey nextKey = null;
            // nextKey is set only when the newer part was filled completely.
            if (last != null && after.size() == remaining) {
                nextKey = new HistoryKey(last.viewedAtEpochMillis, last.id);
            }

            // Integer.MIN_VALUE is Paging's COUNT_UNDEFINED for the item counts before and after,
            // so no placeholders are counted.
            page = new LoadResult.Page(entries, prevKey, nextKey, Integer.MIN_VALUE, Integer.MIN_VALUE);
        } else if (params instanceof LoadParams.Append) {
            LoadParams.Append append = (LoadParams.Append) params;
            int loadSize = append.getLoadSize();
            // Reads entries older than the key, newest first, leaving out the key's own entry,
            // which already ends the previous page.
            List entries = repository.queryEntries(loadSize, (HistoryKey) append.getKey(), false, false);
            HistoryEntry first = (HistoryEntry) CollectionsKt.firstOrNull(entries);
            // An append always keeps the first entry as prevKey. nextKey exists only
            // when a full page came back.
            HistoryKey prevKey = first != null ? new HistoryKey(first.viewedAtEpochMillis, first.id) : null;

            HistoryEntry last = (HistoryEntry) CollectionsKt.lastOrNull(entries);
            HistoryKey nextKey = null;
            // A short page, such as 12 entries for a loadSize of 20, means the oldest entry was
            // reached, so nextKey stays null and appending stops.
            if (last != null && entries.size() == loadSize) {
                nextKey = new HistoryKey(last.viewedAtEpochMillis, last.id);
            }

            page = new LoadResult.Page(entries, prevKey, nextKey, Integer.MIN_VALUE, Integer.MIN_VALUE);
        } else {
            if (!(params instanceof LoadParams.Prepend)) {
                // The three LoadParams cases above are the only ones handled; any other type
                // throws.
                throw new NoWhenBranchMatchedException();
            }

            LoadParams.Prepend prepend = (LoadParams.Prepend) params;
            int loadSize = prepend.getLoadSize();
            // Newer entries come back oldest first and are reversed so the page keeps newest-first
            // order. Its last entry is then the one just above the key.
            List older = repository.queryEntries(loadSize, (HistoryKey) prepend.getKey(), true, false);
            List entries = CollectionsKt.asReversed(older);
            HistoryEntry first = (HistoryEntry) CollectionsKt.firstOrNull(entries);
            HistoryKey prevKey = null;
            // A prepend is the mirror case: prevKey needs a full page, and nextKey
            // always comes from the last entry.
            if (first != null && entries.size() == loadSize) {
                prevKey = new HistoryKey(first.viewedAtEpochMillis, first.id);
            }

            HistoryEntry last = (HistoryEntry) CollectionsKt.lastOrNull(entries);
            HistoryKey nextKey = last != null ? new HistoryKey(last.viewedAtEpochMillis, last.id) : null;

            page = new LoadResult.Page(entries, prevKey, nextKey, Integer.MIN_VALUE, Integer.MIN_VALUE);
        }

        return page;
    }
}
