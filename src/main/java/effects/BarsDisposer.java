/*
 * Captures whether the bars were hidden and the controller to restore them with; a() is the
 * disposal step that undoes the hiding.
 */
package effects;

import insets.InsetsImpl;

import support.InsetsController;

/**
 * What the full-screen effect (HistoryEffects, kind 2) does when it leaves or its keys change: shows the
 * system bars again if it had hidden them.
 */
public final class BarsDisposer implements s0.g0_2 {
    public final boolean hidden;
    public final InsetsController insetsController;

    public BarsDisposer(boolean hidden, InsetsController insetsController) {
        this.hidden = hidden;
        this.insetsController = insetsController;
    }

    @Override
    public final void a() {
        // When hidden is false the call does nothing, so disposal never shows bars that this
        // effect did not hide.
        if (hidden) {
            ((InsetsImpl) insetsController.impl).showBars();
        }
    }
}
