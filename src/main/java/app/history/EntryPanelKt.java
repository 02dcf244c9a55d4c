/*
 * Holds two fixed composable contents for the history screen, plus static entry points that pass
 * their arguments unchanged and in order to the matching HistoryScreenKt functions. The class
 * keeps no state, and its private constructor prevents instances.
 */
package app.history;

import androidx.paging.LoadState;

import app.common.CommonContent;
import app.media3.HistoryEntry;

import io.github.cylaren.unfurlit.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Button contents of the history screen: historyIcon (for ToolbarContent mode 0)
 * and cancelLabel ("Cancel" in the clear-history dialog); and the names the history screen's lambdas
 * call its composables by, which HistoryScreenKt holds.
 */
public final class EntryPanelKt {
    /**
     * The lambda ignores the change flags and always draws HistoryIcon with the composer it is
     * given.
     */
    public static final a1.g_2 historyIcon = new a1.g_2(-402150915, (Function2) (composer, changed) ->
            app.components.ComponentsKt.HistoryIcon((s0.r_2) composer), false);
    /**
     * The label is fixed to the action_cancel string resource.
     */
    public static final a1.g_2 cancelLabel = new a1.g_2(1072301785, new CommonContent.Label(R.string.action_cancel), false);

    private EntryPanelKt() {
    }

    public static void HistoryDayHeader(long timestamp, s0.r_2 composer, int changed) {
        HistoryScreenKt.dateLabel(timestamp, composer, changed);
    }

    /**
     * ErrorIndicator forwards to historyContent, passing loadState and onRetry through.
     */
    public static void ErrorIndicator(LoadState loadState, Function0 onRetry, s0.r_2 composer, int changed) {
        HistoryScreenKt.historyContent(loadState, onRetry, composer, changed);
    }

    /**
     * defaults is passed on as is, so historyStatus decides which optional arguments apply.
     */
    public static void HistoryStatus(String title, String subtitle, boolean loading, s0.r_2 composer, int changed, int defaults) {
        HistoryScreenKt.historyStatus(title, subtitle, loading, composer, changed, defaults);
    }

    public static void HistoryEntryItem(HistoryEntry entry, Function0 onOpen, Function0 onRemove, e1.q_2 modifier, s0.r_2 composer, int changed) {
        HistoryScreenKt.historyItemCard(entry, onOpen, onRemove, modifier, composer, changed);
    }

    public static void HistoryList(v6.b_2 entries, Function0 onBack, Function1 onOpen, Function1 onRemove, Function0 onClear, boolean refreshing,
            boolean endReached, s0.r_2 composer, int changed) {
        HistoryScreenKt.historyList(entries, onBack, onOpen, onRemove, onClear, refreshing, endReached, composer, changed);
    }
}
