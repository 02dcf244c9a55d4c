/*
 * One class serving two roles, picked by variant: 0 creates a PlayerView for the given Context and
 * binds the player, and any other value rebinds an existing PlayerView to the player and returns
 * Unit.
 */
package app.playback;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import da.Unit;

import ra.Function1;

import sa.Intrinsics;

public final class PlayerViewFactory implements Function1 {
    public final int variant;
    public final ExoPlayer player;

    public PlayerViewFactory(ExoPlayer exoPlayer, int i) {
        this.variant = i;
        this.player = exoPlayer;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        switch (this.variant) {
            case 0:
                Context viewContext = (Context) obj;
                Intrinsics.checkNotNullParameter(viewContext, "viewContext");
                PlayerView view = new PlayerView(viewContext);
                PlayerView pv = view;
                pv.setBackgroundColor(ViewCompat.MEASURED_STATE_MASK);
                // -1 is MATCH_PARENT, so the view fills its parent in both directions.
                pv.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                pv.setUseController(true);
                // A timeout of 0 keeps the controller from hiding on its own, and with
                // hide-on-touch off the controls stay visible.
                pv.setControllerShowTimeoutMs(0);
                pv.setControllerHideOnTouch(false);
                pv.setPlayer(this.player);
                pv.h(pv.g());
                return view;
            default:
                PlayerView it = (PlayerView) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                it.setPlayer(this.player);
                it.h(it.g());
                unit = Unit.INSTANCE;
                return unit;
        }
    }
}
