/*
 * Draws the viewer's top bar as a composable lambda. invoke reads the composer and the change
 * flags it is handed, and emits the history button wired to onShowHistory only while fullscreen is
 * false. Both fields are final, so a different fullscreen value needs a new instance.
 */
package app.dispatch;

import history.ui.HistoryPanels;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The viewer's top bar, the reached kind 0 of SurfaceContent.java (which stays out of the build): a bar with a
 * history action, shown only outside fullscreen.
 */
public final class ViewerTopBar implements Function2 {
    public final Function0 onShowHistory;
    public final boolean fullscreen;

    public ViewerTopBar(Function0 onShowHistory, boolean fullscreen) {
        this.fullscreen = fullscreen;
        this.onShowHistory = onShowHistory;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.r_2 composerState = (s0.r_2) obj;
        int iIntValue = (Integer) obj2;
        // The low two bits of the flags decide the call. A value of 3 passes N(1, true) and a
        // value of 2 passes N(0, false). When N returns false, nothing is emitted and Q is called
        // instead.
        if (composerState.N(iIntValue & 1, (iIntValue & 3) != 2)) {
            // The history button is shown only while fullscreen is false.
            if (!this.fullscreen) {
                // Each branch opens V with its own key, and both share the single
                // p(false) below. A new branch must keep that pairing.
                composerState.V(621815631);
                // onShowHistory is invoked only when HistoryButton calls the method reference
                // passed here.
                HistoryPanels.HistoryButton(this.onShowHistory::invoke, null, composerState, 0);
            } else {
                composerState.V(616679551);
            }
            composerState.p(false);
        } else {
            composerState.Q();
        }
        return Unit.INSTANCE;
    }
}
