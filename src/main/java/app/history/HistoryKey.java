/*
 * A keyset position in the history order. The two longs are compared together, so entries sharing
 * a viewed_at value are told apart by id.
 */
package app.history;

/**
 * Where a history page starts: entries are ordered by viewedAtEpochMillis, then by id.
 */
public final class HistoryKey {
    public final long viewedAtEpochMillis;
    public final long id;

    public HistoryKey(long viewedAtEpochMillis, long id) {
        this.viewedAtEpochMillis = viewedAtEpochMillis;
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoryKey)) {
            return false;
        }
        HistoryKey that = (HistoryKey) other;
        return this.viewedAtEpochMillis == that.viewedAtEpochMillis && this.id == that.id;
    }

    @Override
    public final int hashCode() {
        // Both fields feed the hash, consistent with equals. For example, viewed_at 2 and id 3
        // give 2 * 31 + 3 = 65.
        return Long.hashCode(this.id) + Long.hashCode(this.viewedAtEpochMillis) * 31;
    }

    @Override
    public final String toString() {
        return "HistoryKey(viewedAtEpochMillis=" + this.viewedAtEpochMillis + ", id=" + this.id + ")";
    }
}
