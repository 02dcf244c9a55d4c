/*
 * Saves one shown extraction result to the local history from a coroutine. invoke calls the
 * repository's addEntry once. When any throwable comes out of it, the view model's recordedEntry
 * may be cleared and a message is logged under the ViewerViewModel tag.
 */
package a0

import android.util.Log
import app.dispatch.GalleryViewModel
import app.media3.ExtractionResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The viewer's body (kind 2) of the merged suspend lambda held in app/flow/PipelineLambda.kt, which stays out
 * of the build: records a shown result in the local history.
 */
class RecordVisit(
    private val viewModel: GalleryViewModel,
    private val entry: ExtractionResult,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any failure from addEntry is caught instead of being rethrown, so it is only logged here.
        try {
            // On success recordedEntry is left untouched; only the failure path changes it.
            viewModel.repository.addEntry(entry)
        } catch (e: Throwable) {
            // recordedEntry is cleared only if it still holds this entry, so a newer entry
            // set meanwhile is kept.
            if (viewModel.recordedEntry == entry) {
                viewModel.recordedEntry = null
            }
            Log.e("ViewerViewModel", "Could not save local history entry")
        }
    }
}
