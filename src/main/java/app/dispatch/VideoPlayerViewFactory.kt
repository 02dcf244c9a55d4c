/*
 * Inflates and configures the PlayerView for video playback and returns it as the view for a given
 * Context. first must be the ExoPlayer and second the x0_2 holder that ControllerVisibilityUpdater
 * receives. flag decides whether the controller appears on its own and whether it is hidden
 * immediately after setup. All controller settings and the listener are applied before the player
 * is attached.
 */
package app.dispatch

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.player.ControllerVisibilityUpdater
import io.github.cylaren.unfurlit.R
import s0.x0_2

/**
 * The reached kind of the merged PlayerFactory.kt, which stays out of the build: 1 builds the video player's
 * PlayerView (the AndroidView factory).
 */
class PlayerFactory(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val flag: Boolean,
) : Function1<Any?, Any?> {

    // Creates the PlayerView for the given context
    override fun invoke(arg: Any?): Any? {
        val exo = first as ExoPlayer
        // ControllerVisibilityUpdater receives this holder, and this class never reads it.
        val state1 = second as x0_2
        // A non-Context argument throws ClassCastException before anything is inflated.
        val context = arg as Context
        val layoutInflater = LayoutInflater.from(context)
        // Fresh FrameLayout parent solely so the inflater reads LayoutParams
        // — the returned view is the PlayerView root itself.
        val inflated = layoutInflater.inflate(
            R.layout.video_player,
            FrameLayout(context),
            false,
        )
        // If the video_player layout's root is not a PlayerView, this cast throws
        // ClassCastException.
        val player = inflated as PlayerView
        // Opaque black, filling the parent in both dimensions.
        player.setBackgroundColor(Color.BLACK)
        player.setLayoutParams(
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
            )
        )
        player.setUseController(true)
        // With flag false, the controller is not shown automatically when playback changes state.
        // It can still appear on touch, because the controller is enabled.
        player.setControllerAutoShow(flag)
        // The controller hides after 3000 ms without interaction.
        player.setControllerShowTimeoutMs(3000)
        player.setControllerHideOnTouch(true)
        player.setControllerVisibilityListener(ControllerVisibilityUpdater(state1))
        // Keeps the display on while this view is visible, regardless of whether playback is
        // running.
        player.setKeepScreenOn(true)
        // The player is attached last, after every controller setting and the listener are in
        // place.
        player.setPlayer(exo)
        // Hide the controller right away when it should not auto-show.
        if (!flag) {
            // If v is null, the hide step is skipped.
            val pv = player.v
            pv?.g()
        }
        return player
    }
}
