package dialog;

import kotlin.jvm.functions.Function0;

/**
 * The class name the navigation calls the Home screen by: DialogUiKt.HomeScreen is DialogUi.HomeScreen.
 */
public abstract class DialogUiKt extends DialogUi {
    /** HomeScreen as the navigation calls it, with the Composer under its readable name. */
    public static void HomeScreen(qa.c_2 onOpen, Function0 onShowHistory, s0.ComposerState composer, int changed) {
        HomeScreen(onOpen, onShowHistory, (s0.r_2) composer, changed);
    }
}
