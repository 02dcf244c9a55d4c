/*
 * Pairs a HistoryEntry with a day number. equals needs both to match, hashCode is day's hash plus
 * entry's hash times 31, and getKey uses entry.id alone, not day.
 */
package app.history;

import app.media3.HistoryEntry;
import kotlin.jvm.internal.Intrinsics;

public final class Visit implements CacheKey {
    public final HistoryEntry entry;
    public final long day;

    public Visit(HistoryEntry entry, long day) {
        this.entry = entry;
        this.day = day;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Visit)) {
            return false;
        }
        Visit that = (Visit) other;
        return Intrinsics.areEqual(this.entry, that.entry) && this.day == that.day;
    }

    @Override
    public final int hashCode() {
        // entry.hashCode() is called directly, so hashing needs a non-null entry, although equals
        // accepts null entries through areEqual.
        return Long.hashCode(this.day) + this.entry.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Visit(entry=" + this.entry + ", day=" + this.day + ")";
    }

    @Override
    public final String getKey() {
        return "visit-" + this.entry.id;
    }
}
