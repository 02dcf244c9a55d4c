/*
 * Keeps the load state for one source link. The state flow starts at IdleState, and stateFlow is
 * its read-only view for observers. The constructor reloads a link saved under "sourceUrl" right
 * away. loadUrl cancels any running job, resets recordedEntry and loaded, saves the link, and
 * launches a ResumableLambda in the view model scope. retry calls loadUrl again with the saved
 * link.
 */
package app.dispatch;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.data.Repository;
import app.di.RepositoryProvider;
import app.extract.MediaExtractor;
import app.media3.ExtractionResult;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class GalleryViewModel extends AndroidViewModel {
    public ExtractionResult recordedEntry;
    public final MutableStateFlow<Object> mutableStateFlow;
    public boolean loaded;
    public Job loadJob;
    public final StateFlow<Object> stateFlow;
    public final SavedStateHandle savedState;

    public final MediaExtractor extractor;
    public final Repository repository;

    public GalleryViewModel(Application application, SavedStateHandle savedStateHandle) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedState");
        // Each view model creates its own MediaExtractor, while the repository comes from
        // RepositoryProvider for this application.
        MediaExtractor extractor = new MediaExtractor(application);
        Repository repo = RepositoryProvider.INSTANCE.get(application);
        this.savedState = savedStateHandle;
        this.extractor = extractor;
        this.repository = repo;
        this.mutableStateFlow = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
        this.stateFlow = FlowKt.asStateFlow(this.mutableStateFlow);
        // A link saved before the view model was recreated is loaded again here, so state survives
        // recreation.
        String str = (String) savedStateHandle.get("sourceUrl");
        if (str != null) {
            loadUrl(str);
        }
    }

    public final void loadUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Any previous job is stopped through job.cancel(null) before the fields are cleared.
        Job job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        this.recordedEntry = null;
        this.loaded = false;
        // The link is saved before launching, so that retry and a recreated view model can find
        // it.
        this.savedState.set("sourceUrl", url);
        // The coroutine receives this view model and the url. loadJob keeps the handle so the next
        // load can cancel it.
        this.loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumableLambda(this, url, null, 0));
    }

    /** Loads the current link again: the one the failed or shown state came from. */
    public final void retry() {
        // When no link has been saved, retry does nothing.
        String url = (String) this.savedState.get("sourceUrl");
        if (url != null) {
            loadUrl(url);
        }
    }
}
