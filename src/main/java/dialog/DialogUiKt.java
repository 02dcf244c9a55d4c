package dialog;

/**
 * The name the navigation calls the Home screen by: DialogUiKt.HistoryDialog is DialogUi.HistoryDialog.
 */
public abstract class DialogUiKt extends DialogUi {
}
