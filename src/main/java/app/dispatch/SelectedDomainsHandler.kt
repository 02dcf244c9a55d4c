/*
 * Joins three function references behind one Function1 whose branch is chosen by kind. Kind 0
 * treats the receiver as a GalleryViewModel and records a visit for the extraction currently
 * shown. Kind 6 removes a history entry by id. Any other kind asks a LinkVerifier for the selected
 * domains of a Context. The receiver and the reference metadata go straight to
 * FunctionReferenceImpl, and invoke reads the receiver back from there.
 */
package app.dispatch

import android.content.Context
import androidx.lifecycle.ViewModelKt
import app.history.HistoryViewModel
import app.links.LinkVerifier
import app.media3.ExtractionResult
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The reached kinds of the merged ActionHandler.java, which stays out of the build: 0 is the viewer's
 * GalleryViewModel::recordView, 6 the function reference HistoryViewModel::remove (its body, the launch of
 * the removal, is HistoryViewModel.remove) and 7 LinkVerifier::selectedDomains. HistoryRemoveReference, a
 * subclass, is the name the history screen calls it by.
 */
open class ActionHandler(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, extraFlags: Int, val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(`object`: Any?): Any? = when (kind) {
        0 -> {
            val p0 = `object` as ExtractionResult
            val viewModel = receiver as GalleryViewModel
            // Any state other than PlaybackReadyState yields null, and null never equals the
            // non-null p0. As a result, nothing is recorded while no playback is ready.
            val current = (viewModel.stateFlow.value as? PlaybackReadyState)?.extraction
            // p0 is adopted only when it is the extraction currently shown and differs from the one
            // already recorded, so repeated calls with the same result launch nothing.
            if (current == p0 && viewModel.recordedEntry != p0) {
                // recordedEntry is written before the launch. A second call that arrives before
                // the coroutine runs already sees it and launches nothing.
                viewModel.recordedEntry = p0
                val record = a0.RecordVisit(viewModel, p0, null, 2)
                // The visit is recorded in viewModelScope, so it is cancelled together with the
                // view model.
                ViewModelKt.getViewModelScope(viewModel).launch { record(this) }
            }
            Unit
        }
        6 -> {
            (receiver as HistoryViewModel).remove((`object` as Number).toLong())
            Unit
        }
        else -> (receiver as LinkVerifier).selectedDomains(`object` as Context)
    }
}

/**
 * Adds no behaviour to ActionHandler. Its kind selects the branch just as for any other instance.
 */
class HistoryRemoveReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, extraFlags: Int, kind: Int) :
    ActionHandler(arity, receiver, owner, name, signature, flags, extraFlags, kind)
