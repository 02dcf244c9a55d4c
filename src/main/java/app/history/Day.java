/*
 * Value type for one timestamp: equals and hashCode use only timestamp, so Days with equal
 * timestamps are interchangeable as map keys, and getKey prefixes the timestamp with day-.
 */
package app.history;

public final class Day implements CacheKey {
    public final long timestamp;

    public Day(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Day)) {
            return false;
        }
        Day that = (Day) other;
        return this.timestamp == that.timestamp;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.timestamp);
    }

    @Override
    public final String toString() {
        return "Day(timestamp=" + this.timestamp + ")";
    }

    @Override
    public final String getKey() {
        return "day-" + this.timestamp;
    }
}
