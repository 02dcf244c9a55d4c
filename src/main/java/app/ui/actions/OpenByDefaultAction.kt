/*
 * Acts as a one-argument callback whose behaviour is fixed by variant at construction. Variant 6
 * returns a Boolean from trying two settings screens for this package. Variants 8 and 11 detach a
 * PlayerView's player, and 11 also hides the view and clears its screen-on flag and controller
 * listener. Variants 9 and 12 apply the same v_2.c call to their input, and unknown variants throw
 * IllegalArgumentException.
 */
package app.ui.actions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.media3.ui.PlayerView
import l2.k_2
import l2.v_2
import t6.c0_2

/**
 * The reached variants of the merged ActionDispatcher.kt, which stays out of the build: 6 opens the app's
 * "Open by default" settings, else its app details; true when one of them started. 8 and 11 release the
 * players' PlayerViews, 9 and 12 are their error panels' semantics.
 */
class ActionDispatcher(private val variant: Int) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        return when (variant) {
            6 -> {
                val context = input as Context
                // The package scheme with the app's own package name makes both settings actions
                // target this app's page.
                val uri = Uri.fromParts("package", context.packageName, null)
                // Default-link settings are tried before app details; the result is false when
                // neither screen resolves.
                val actions = listOf(
                    "android.settings.APP_OPEN_BY_DEFAULT_SETTINGS",
                    "android.settings.APPLICATION_DETAILS_SETTINGS",
                )
                // Opens the first settings screen that can be started
                actions.any { action ->
                    try {
                        context.startActivity(Intent(action, uri))
                        true
                    } catch (e: ActivityNotFoundException) {
                        // Only ActivityNotFoundException becomes false; any other exception from
                        // startActivity propagates out of invoke.
                        false
                    }
                }
            }
            // The players' AndroidView releases: the PlayerView lets its player go.
            8 -> {
                (input as PlayerView).player = null
                Unit
            }
            // The players' error panel semantics.
            9 -> {
                v_2.c(input as k_2)
                Unit
            }
            11 -> {
                val view = input as PlayerView
                // INVISIBLE keeps the view's layout space; the screen may sleep again.
                view.visibility = View.INVISIBLE
                view.keepScreenOn = false
                // c0_2 is the type ControllerVisibilityUpdater implements, so the typed null
                // clears that listener before the player is detached.
                view.setControllerVisibilityListener(null as c0_2?)
                view.player = null
                Unit
            }
            12 -> {
                v_2.c(input as k_2)
                Unit
            }
            else -> throw IllegalArgumentException("ActionDispatcher variant $variant")
        }
    }
}
