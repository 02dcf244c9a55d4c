package dialog;

/**
 * The name the navigation calls the Home screen by: DialogUiKt.HistoryDialog is DialogUi.HistoryDialog.
 */
public abstract class DialogUiKt extends DialogUi {
    /** HistoryDialog as the navigation calls it, with the Composer under its readable name. */
    public static void HistoryDialog(qa.c_2 onOpen, qa.a_2 onShowHistory, s0.ComposerState composer, int changed) {
        HistoryDialog(onOpen, onShowHistory, (s0.r_2) composer, changed);
    }
}
