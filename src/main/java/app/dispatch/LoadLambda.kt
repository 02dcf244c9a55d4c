/*
 * Runs one of two suspend jobs against GalleryViewModel's state flow, chosen by stateId at invoke:
 * 0 loads a link from scratch, and any other value refreshes a result already shown. Both call
 * viewModel.extractor.extract and turn an ExtractionException into a FailedState carrying its
 * failure. The refresh job writes only if the flow still holds the exact PlaybackReadyState it
 * started from.
 */
package app.dispatch

import app.media.player.PlaybackResume
import app.media3.ExtractionException
import app.media3.ExtractionResult
import app.media3.VideoMedia
import kotlinx.coroutines.CoroutineScope
import media.MediaUnavailableError
import kotlin.coroutines.Continuation

/**
 * GalleryViewModel's load jobs: state 0 loads a link, state 1 extracts a shown result again to refresh an
 * expired stream. The merged ResumableLambda.kt, which stays out of the build, holds these bodies among
 * library ones.
 */
class ResumableLambda private constructor(
    private val viewModel: GalleryViewModel,
    private val url: String?,
    private val info: ExtractionResult?,
    private val selection: PlaybackResume?,
    private val loaded: PlaybackReadyState?,
    private val stateId: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Only url is filled, so stateId must be 0; any other value sends invoke to loadExtraction,
     * where loaded!! throws on the null.
     */
    constructor(viewModel: GalleryViewModel, url: String, completion: Continuation<*>?, stateId: Int) :
        this(viewModel, url, null, null, null, stateId)

    /**
     * The refresh constructor fixes stateId at 1 and leaves url null.
     */
    constructor(
        viewModel: GalleryViewModel,
        info: ExtractionResult,
        selection: PlaybackResume,
        loaded: PlaybackReadyState,
        completion: Continuation<*>?,
    ) : this(viewModel, null, info, selection, loaded, 1)

    override suspend fun invoke(scope: CoroutineScope) = when (stateId) {
        0 -> loadUrl()
        else -> loadExtraction()
    }

    private suspend fun loadUrl() {
        val url = url!!
        val uiState = viewModel.mutableStateFlow
        // The loading state is published before extraction starts, so it is visible for the whole
        // extract call.
        uiState.value = LoadingState(url)
        val nextState = try {
            val info = viewModel.extractor.extract(url)
            // An empty media list counts as a failed extraction, so it ends in FailedState rather
            // than a ready state with nothing to show.
            if (info.media.isEmpty()) {
                throw ExtractionException(MediaUnavailableError.INSTANCE)
            }
            // On a first load, the PlaybackResume slot and the Int are both null.
            PlaybackReadyState(info, null, null as Int?)
        } catch (e: ExtractionException) {
            // Only ExtractionException becomes a FailedState; any other throwable propagates and
            // skips the assignment below.
            FailedState(url, e.failure)
        }
        // No state comparison comes before this write, so whichever link job finishes last sets
        // the state.
        uiState.value = nextState
    }

    private suspend fun loadExtraction() {
        val loaded = loaded!!
        val selection = selection!!
        val info = info!!
        try {
            val refreshed = viewModel.extractor.extract(info.sourceUrl)
            // The saved index must still resolve to a VideoMedia in the refreshed list; otherwise
            // this takes the same error path as a failed extraction.
            if (refreshed.media.getOrNull(selection.mediaIndex) !is VideoMedia) {
                // The index check throws before the staleness check below, so a stale refresh with
                // a bad index still lands in the catch, whose own identity test keeps it from
                // writing.
                throw ExtractionException(MediaUnavailableError.INSTANCE)
            }
            // Another load replaced this state meanwhile
            if (viewModel.stateFlow.value !== loaded) {
                return
            }
            // Compared by identity, so the recorded result is replaced only when it is still the
            // exact object this refresh began with.
            if (viewModel.recordedEntry === info) {
                viewModel.recordedEntry = refreshed
            }
            // A negative position is clamped to zero, e.g. -500 becomes 0; index and playWhenReady
            // carry over unchanged.
            val clamped = PlaybackResume(
                selection.mediaIndex,
                if (selection.positionMs < 0L) 0L else selection.positionMs,
                selection.playWhenReady,
            )
            // The refreshed list and the clamped resume replace the state, and the Int argument is
            // reset to null.
            viewModel.mutableStateFlow.value = PlaybackReadyState(refreshed, clamped, null as Int?)
        } catch (e: ExtractionException) {
            // On failure, FailedState is set only if the state is still the one this refresh
            // started from, so a newer load's state is never replaced by this older failure.
            if (viewModel.stateFlow.value === loaded) {
                viewModel.mutableStateFlow.value = FailedState(info.sourceUrl, e.failure)
            }
        }
    }
}
