/*
 * Holds both the create and the update callbacks for a PlayerView, chosen by kind. Kind 0 takes a
 * Context and builds a black, full-size view with the controller on and the player attached, then
 * returns that view. Any other kind takes an existing PlayerView, reattaches the player and
 * returns Unit.
 */
package app.media.player;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerViewFactory implements Function1 {
    public final int kind;
    public final ExoPlayer player;

    public PlayerViewFactory(ExoPlayer exoPlayer, int kind) {
        this.kind = kind;
        this.player = exoPlayer;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 creates the view; any other kind updates an existing one and returns Unit.
        switch (this.kind) {
            case 0:
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "viewContext");
                PlayerView playerView = new PlayerView(context);
                // Opaque black, filling the parent in both directions.
                playerView.setBackgroundColor(Color.BLACK);
                playerView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                playerView.setUseController(true);
                // A timeout of 0 keeps the controller from hiding on its own, and turning
                // hide-on-touch off keeps taps from hiding it.
                playerView.setControllerShowTimeoutMs(0);
                playerView.setControllerHideOnTouch(false);
                playerView.setPlayer(this.player);
                // Both branches end by passing the view's g result to its h.
                playerView.h(playerView.g());
                return playerView;
            default:
                PlayerView playerView2 = (PlayerView) obj;
                Intrinsics.checkNotNullParameter(playerView2, "it");
                playerView2.setPlayer(this.player);
                playerView2.h(playerView2.g());
                return Unit.INSTANCE;
        }
    }
}
