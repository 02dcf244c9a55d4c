/*
 * Player listener that makes its PipController rebuild and apply picture-in-picture params through
 * updatePipParams on every V callback and every video size change b.
 */
package app.media.player;

import e4.c2_2;
import e4.e1_2;

import kotlin.jvm.internal.Intrinsics;

public final class PipListener implements e1_2 {

    public final PipController controller;

    public PipListener(PipController pipController) {
        this.controller = pipController;
    }

    @Override
    public final void V(boolean z5) {
        this.controller.updatePipParams();
    }

    @Override
    public final void b(c2_2 videoSize) {
        Intrinsics.checkNotNullParameter(videoSize, "videoSize");
        this.controller.updatePipParams();
    }
}
