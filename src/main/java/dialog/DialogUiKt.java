/*
 * Gives the Home screen entry point a second signature that takes the composer as a ComposerState.
 */
package dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The class name the navigation calls the Home screen by: DialogUiKt.HomeScreen is DialogUi.HomeScreen.
 */
public abstract class DialogUiKt extends DialogUi {
    /** HomeScreen as the navigation calls it, with the Composer under its readable name. */
    public static void HomeScreen(Function1 onOpen, Function0 onShowHistory, s0.ComposerState composer, int changed) {
        // The cast to r_2 selects the inherited DialogUi overload; without it the call would
        // resolve to this method and recurse.
        HomeScreen(onOpen, onShowHistory, (s0.r_2) composer, changed);
    }
}
