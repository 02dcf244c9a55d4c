/*
 * Composable content whose constructor fixes one of two behaviours through kind. Kind 0 shows
 * HistoryPanels.actionPanel with the stored action only while isEnabled is false, and shows
 * nothing when it is true. Kind 1 forwards the stored w0_2 value and isEnabled to x0_2.f. Both
 * kinds return ca.l_2.a.
 */
package app.dispatch;

import app.playback.jobs.x0_2;

import history.ui.HistoryPanels;

import n0.w0_2;

public final class SurfaceContent implements qa.e_2 {
    public final int kind;
    public final Object content;
    public final boolean isEnabled;

    public SurfaceContent(qa.a_2 onAction, boolean z) {
        this.kind = 0;
        this.isEnabled = z;
        this.content = onAction;
    }

    public SurfaceContent(w0_2 value, boolean z, int i) {
        this.kind = 1;
        this.content = value;
        this.isEnabled = z;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    qa.a_2 onAction = (qa.a_2) this.content;
                    s0.r_2 composerState = (s0.r_2) obj;
                    int iIntValue = (Integer) obj2;
                    // Worked example: flags 2 give 2 & 3 == 2, so N gets false and only Q() runs.
                    if (composerState.N(iIntValue & 1, (iIntValue & 3) != 2)) {
                        if (!this.isEnabled) {
                            composerState.V(621815631);
                            HistoryPanels.actionPanel(onAction, null, composerState, 0);
                        } else {
                            // Both branches open an integer and share the p(false) below, which
                            // keeps the pairs balanced.
                            composerState.V(616679551);
                        }
                        composerState.p(false);
                    } else {
                        composerState.Q();
                    }
                    return ca.l_2.a;
                }
            default:
                {
                    w0_2 value = (w0_2) this.content;
                    s0.r_2 composerState = (s0.r_2) obj;
                    ((Integer) obj2).getClass();
                    // The incoming flags are only checked for null. The call always receives
                    // s0.b_2.x(1) instead.
                    int flags = s0.b_2.x(1);
                    x0_2.f(value, this.isEnabled, composerState, flags);
                    return ca.l_2.a;
                }
        }
    }
}
