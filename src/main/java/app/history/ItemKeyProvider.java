package app.history;

import androidx.paging.ItemSnapshotList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * For the item at an index in the pager snapshot, mode 0 returns a list key and any other mode
 * returns a content type.
 */
public final class ItemKeyProvider implements Function1 {
    public final int mode;
    public final v6.b_2 pager;

    public ItemKeyProvider(v6.b_2 pager, int mode) {
        this.mode = mode;
        this.pager = pager;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                int intValue = (Integer) obj;
                // When getOrNull gives no item, or the item's key is null, the key is built from
                // "pending-" and the index instead.
                CacheKey cacheKey = (CacheKey) CollectionsKt.getOrNull((ItemSnapshotList) this.pager.c.getValue(), intValue);
                if (cacheKey != null) {
                    String key = cacheKey.getKey();
                    if (key != null) {
                        return key;
                    }
                }
                return "pending-" + intValue;
            default:
                int intValue2 = (Integer) obj;
                CacheKey cacheKey2 = (CacheKey) CollectionsKt.getOrNull((ItemSnapshotList) this.pager.c.getValue(), intValue2);
                String type;
                if (cacheKey2 instanceof Day) {
                    type = "day";
                } else if (cacheKey2 instanceof Visit) {
                    type = "entry";
                } else {
                    // Any CacheKey other than Day or Visit throws NoWhenBranchMatchedException. Only a missing item maps
                    // to "pending".
                    if (cacheKey2 != null) {
                        throw new NoWhenBranchMatchedException();
                    }
                    type = "pending";
                }
                return type;
        }
    }
}
