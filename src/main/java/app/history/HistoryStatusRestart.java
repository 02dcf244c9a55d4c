/*
 * Rebuilds a HistoryStatus call from the five values captured at construction, so the composer can
 * run it again later. invoke takes the composer and an Integer, only checks that the second
 * argument is an Integer, and returns Unit.
 */
package app.history;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes HistoryStatus with the captured values.
 */
public final class HistoryStatusRestart implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean loading;
    public final int changed;
    public final int defaults;

    public HistoryStatusRestart(String title, String subtitle, boolean loading, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.loading = loading;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.r_2 composer = (s0.r_2) obj;
        ((Integer) obj2).getClass();
        // The captured changed value is passed with its lowest bit set, through s0.b_2.x, and
        // defaults is passed unchanged.
        EntryPanelKt.HistoryStatus(this.title, this.subtitle, this.loading, composer, s0.b_2.x(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
