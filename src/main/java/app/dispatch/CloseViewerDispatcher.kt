package app.dispatch

import app.navigation.Destination
import app.navigation.NavViewModel

/**
 * The reached case of the merged ResultDispatcher.java, which stays out of the build: 16 closes the viewer
 * back to Home.
 */
class ResultDispatcher(@JvmField val caseIndex: Int, @JvmField val target: Any?, @JvmField val payload: Any?) : qa.Lambda0 {

    override fun invoke(): Any? {
        val viewModel = target as GalleryViewModel
        val navigator = payload as NavViewModel
        // The old load job is cancelled before its reference and the extraction are
        // cleared, so it cannot publish into the reset state.
        viewModel.loadJob?.cancel(null)
        viewModel.loadJob = null
        viewModel.extraction = null
        viewModel.savedState.remove<Any>("sourceUrl")
        // The state flow is reset to idle before navigating Home, so Home never sees
        // the old gallery state.
        viewModel.mutableStateFlow.n(null, IdleState.INSTANCE)
        navigator.navigateTo(Destination.Home)
        return ca.l_2.a
    }
}
