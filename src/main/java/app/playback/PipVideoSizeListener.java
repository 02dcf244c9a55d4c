/*
 * Player listener tied to one PictureInPictureController; both callbacks it overrides do the same
 * thing, rebuilding and reapplying the picture-in-picture params through refreshPipParams so the
 * ratio and the play/pause action follow the player.
 */
package app.playback;

import app.drm.c2_2;
import app.drm.e1_2;

import sa.Intrinsics;

public final class PipVideoSizeListener implements e1_2 {
    public final PictureInPictureController controller;

    public PipVideoSizeListener(PictureInPictureController pictureInPictureController) {
        this.controller = pictureInPictureController;
    }

    @Override
    public final void V(boolean isPlaying) {
        this.controller.refreshPipParams();
    }

    @Override
    public final void b(c2_2 videoSize) {
        Intrinsics.checkNotNullParameter(videoSize, "videoSize");
        this.controller.refreshPipParams();
    }
}
