package app.playback;

import sa.Intrinsics;

import ya.g_2;

public final class ContentRange {
    public static final g_2 CONTENT_RANGE_PATTERN = new g_2("bytes (\\d+)-(\\d+)/(\\d+|\\*)");
    public final long first;
    public final long last;
    /**
     * Null when the total is unknown; equals compares it null-safely and hashCode counts a null as
     * 0.
     */
    public final Long total;

    public ContentRange(long j, long j2, Long l) {
        this.first = j;
        this.last = j2;
        this.total = l;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentRange)) {
            return false;
        }
        ContentRange contentRange = (ContentRange) obj;
        if (this.first != contentRange.first) {
            return false;
        }
        if (this.last != contentRange.last) {
            return false;
        }
        if (!Intrinsics.areEqual(this.total, contentRange.total)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int c = (Long.hashCode(this.first) * 31 + Long.hashCode(this.last)) * 31;
        Long total = this.total;
        return c + (total == null ? 0 : total.hashCode());
    }

    @Override
    public final String toString() {
        return "ContentRange(first=" + this.first + ", last=" + this.last + ", total=" + this.total + ")";
    }
}
