package app.history;

import app.common.CommonContent;

import io.github.cylaren.unfurlit.R;

/**
 * Button contents of the history screen: actionButtonContent (the history icon, for ToolbarContent mode 0)
 * and stateButtonContent ("Cancel" in the clear-history dialog).
 */
public final class EntryPanelKt {
    public static final a1.g_2 actionButtonContent = new a1.g_2(-402150915, (qa.e_2) (composer, changed) ->
            app.components.ComponentsKt.HistoryIcon((s0.r_2) composer), false);
    public static final a1.g_2 stateButtonContent = new a1.g_2(1072301785, new CommonContent.Label(R.string.action_cancel), false);

    private EntryPanelKt() {
    }
}
