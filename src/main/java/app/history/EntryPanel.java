package app.history;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes HistoryList with the captured arguments.
 */
public final class EntryPanel implements Function2 {
    public final v6.b_2 viewModel;
    public final Function0 onSelect;
    public final Function1 onLongPress;
    public final Function1 onDismiss;
    public final Function0 onRetry;
    public final boolean enabled;
    public final boolean visible;
    public final int flags;

    public EntryPanel(v6.b_2 viewModel, Function0 onSelect, Function1 onLongPress, Function1 onDismiss, Function0 onRetry, boolean enabled, boolean visible, int flags) {
        this.viewModel = viewModel;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.enabled = enabled;
        this.visible = visible;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.r_2 composer = (s0.r_2) obj;
        ((Integer) obj2).getClass();
        // obj2 is only unboxed and its value is ignored. flags goes through x with bit 0 set, so
        // flags 4 is passed as x(5).
        EntryPanelKt.HistoryList(this.viewModel, this.onSelect, this.onLongPress, this.onDismiss, this.onRetry, this.enabled, this.visible, composer, s0.b_2.x(this.flags | 1));
        return Unit.INSTANCE;
    }
}
