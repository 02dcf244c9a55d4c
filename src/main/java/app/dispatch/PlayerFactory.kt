package app.dispatch

import android.content.Context
import android.graphics.drawable.Animatable
import app.ui.DisposableAction
import s0.l2_2
import s0.x0_2

/**
 * kind 0 binds an Animatable to a lifecycle, and any other kind but 1 adds page-scroll semantics actions;
 * kind 1, which builds a PlayerView, is in VideoPlayerViewFactory.kt.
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
