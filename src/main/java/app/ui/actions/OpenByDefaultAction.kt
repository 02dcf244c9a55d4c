package app.ui.actions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The reached variant of the merged ActionDispatcher.kt, which stays out of the build: 6 opens the app's
 * "Open by default" settings, else its app details; true when one of them started.
 */
class ActionDispatcher(private val variant: Int) : qa.c_2 {

    override fun b(input: Any?): Any? {
        return when (variant) {
            6 -> {
                val context = input as Context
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
                        false
                    }
                }
            }
            else -> throw IllegalArgumentException("ActionDispatcher variant $variant")
        }
    }
}
