/*
 * Update callback for a PlayerView. Each call applies autoShow and attaches the player. It enables
 * the controller unless controllerHidden is set. When neither keepController nor autoShow is set,
 * it calls g on the view's v if present.
 */
package app.media.player;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerViewConfigurer implements Function1 {
    public final ExoPlayer player;
    public final boolean keepController;
    public final boolean controllerHidden;
    public final boolean autoShow;

    /**
     * The constructor's parameter order differs from the field order: autoShow, player,
     * controllerHidden, keepController.
     */
    public PlayerViewConfigurer(boolean autoShow, ExoPlayer exoPlayer, boolean controllerHidden, boolean keepController) {
        this.autoShow = autoShow;
        this.player = exoPlayer;
        this.controllerHidden = controllerHidden;
        this.keepController = keepController;
    }

    @Override
    public final Object invoke(Object obj) {
        PlayerView playerView = (PlayerView) obj;
        Intrinsics.checkNotNullParameter(playerView, "it");
        boolean autoShow = this.autoShow;
        playerView.setControllerAutoShow(autoShow);
        playerView.setPlayer(this.player);
        playerView.setUseController(!this.controllerHidden);
        // If keepController or autoShow is true, the control view is left as it is.
        if (!this.keepController && !autoShow) {
            t6.u_2 controlView = playerView.v;
            if (controlView != null) {
                controlView.g();
            }
        }
        return Unit.INSTANCE;
    }
}
