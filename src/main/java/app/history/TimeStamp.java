/*
 * Function2 that draws a day header: invoking it calls HistoryDayHeader with the stored timestamp
 * and s0.b_2.x(1). It ignores the constructor's int and the value of the second argument.
 */
package app.history;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimeStamp implements Function2 {
    public final long timestamp;

    public TimeStamp(int i, long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.r_2 composer = (s0.r_2) obj;
        ((Integer) obj2).getClass();
        EntryPanelKt.HistoryDayHeader(this.timestamp, composer, s0.b_2.x(1));
        return Unit.INSTANCE;
    }
}
