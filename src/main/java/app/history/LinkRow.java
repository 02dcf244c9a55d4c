package app.history;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes LinkRowContent with the captured values.
 */
public final class LinkRow implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final int iconRes;
    public final int flags;

    public LinkRow(String title, String subtitle, boolean enabled, int iconRes, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.iconRes = iconRes;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.r_2 composer = (s0.r_2) obj;
        ((Integer) obj2).getClass();
        // iconRes, not flags, goes through x with bit 0 set. flags is passed last, unchanged.
        EntryPanelKt.LinkRowContent(this.title, this.subtitle, this.enabled, composer, s0.b_2.x(this.iconRes | 1), this.flags);
        return Unit.INSTANCE;
    }
}
