package app.dispatch

import android.content.Context
import android.graphics.drawable.Animatable
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.player.ControllerVisibilityUpdater
import app.ui.DisposableAction
import io.github.cylaren.unfurlit.R
import s0.l2_2
import s0.x0_2

/**
 * kind 0 binds an Animatable to a lifecycle, kind 1 builds a PlayerView, and any other kind adds
 * page-scroll semantics actions.
 */
class PlayerFactory(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val flag: Boolean,
) : (Any?) -> Any? {

    /**
     * Lifecycle-bound start/stop of an [Animatable] held in [state].
     */
    constructor(owner: androidx.lifecycle.v_2, state: x0_2, flag: Boolean) : this(0, owner, state, flag)

    override fun invoke(arg: Any?): Any? = when (kind) {

        // Starts or stops the animation with the lifecycle; returns the dispose handle
        0 -> {
            val lifecycleOwner = first as androidx.lifecycle.v_2
            val remembered: l2_2 = second as x0_2
            val animatable = remembered.value as Animatable?
            val observer = AnimatableLifecycleObserver(flag, lifecycleOwner, animatable)
            lifecycleOwner.a(observer)
            // The animation starts only when flag is set and c.a(STARTED) passes; in every other
            // case it is stopped, so an animation left running stops here. The returned action
            // holds the observer for disposal.
            if (flag && lifecycleOwner.c.a(androidx.lifecycle.o_2.STARTED)) {
                animatable?.start()
            } else {
                animatable?.stop()
            }
            DisposableAction(lifecycleOwner, observer, animatable, 1)
        }

        // Creates the PlayerView for the given context
        1 -> {
            val exo = first as ExoPlayer
            val state1 = second as x0_2
            val context = arg as Context
            val layoutInflater = LayoutInflater.from(context)
            // Fresh FrameLayout parent solely so the inflater reads LayoutParams
            // — the returned view is the PlayerView root itself.
            val inflated = layoutInflater.inflate(
                R.layout.video_player,
                FrameLayout(context),
                false,
            )
            val player = inflated as PlayerView
            // This is opaque black as an ARGB int, and -1 below is MATCH_PARENT for both
            // dimensions.
            player.setBackgroundColor(-0x1000000)
            player.setLayoutParams(
                FrameLayout.LayoutParams(
                    -1, -1
                )
            )
            player.setUseController(true)
            player.setControllerAutoShow(flag)
            // The controller hides after 3000 ms without interaction.
            player.setControllerShowTimeoutMs(3000)
            player.setControllerHideOnTouch(true)
            player.setControllerVisibilityListener(ControllerVisibilityUpdater(state1))
            player.setKeepScreenOn(true)
            // The player is attached last, after every controller setting and the listener are in
            // place.
            player.setPlayer(exo)
            // Hide the controller right away when it should not auto-show.
            if (!flag) {
                val pv = player.v
                pv?.g()
            }
            player
        }

        // Page scroll semantics actions, by orientation
        else -> {
            val pagerState = first as z.y_2
            val scope = second as za.t_2
            val semantics = arg as l2.k_2
            // When flag is set, the page-up and page-down actions are added with indices 0 and 1;
            // otherwise page-left and page-right with indices 2 and 3.
            if (flag) {
                val pageUp = z.l_2(pagerState, scope, 0)
                semantics.d(l2.j_2.x, l2.a_2(null, pageUp))
                val pageDown = z.l_2(pagerState, scope, 1)
                semantics.d(l2.j_2.z, l2.a_2(null, pageDown))
            } else {
                val pageLeft = z.l_2(pagerState, scope, 2)
                semantics.d(l2.j_2.y, l2.a_2(null, pageLeft))
                val pageRight = z.l_2(pagerState, scope, 3)
                semantics.d(l2.j_2.A, l2.a_2(null, pageRight))
            }
            Unit
        }
    }
}
