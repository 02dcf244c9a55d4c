/*
 * Keeps one history entry, so that invoke can compose its thumbnail again through
 * HistoryScreenKt.thumbnail with the composer it receives.
 */
package aa;

import app.media3.HistoryEntry;

import app.history.HistoryScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The reached kind of the merged FunctionDispatcher.java, which stays out of the build: 13 composes a
 * history entry's thumbnail again (its restart block).
 */
public final class ThumbnailRestart implements Function2 {
    public final int kind;
    public final Object target;

    public ThumbnailRestart(int unused, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The cast throws ClassCastException if target is not a HistoryEntry, and the flags passed
        // on are always 1, whatever second holds.
        HistoryScreenKt.thumbnail((HistoryEntry) target, (s0.r_2) first, s0.b_2.x(1));
        return Unit.INSTANCE;
    }
}
