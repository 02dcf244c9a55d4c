/*
 * Pages the local viewing history for the history screen and runs its remove and clear actions in
 * viewModelScope. Each value of counter builds a new Pager, and that pager's paging source is kept
 * in source. A collector on the repository's changeCount invalidates that source, so the current
 * pager reloads. Every page maps each entry to a Visit with its local day start, and separators
 * are inserted between neighbouring visits.
 */
package app.history

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelKt
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import app.di.RepositoryProvider
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The history screen's state: [entries] pages the visits newest first, with a Day before each day's
 * first visit. A change in the repository reloads the list where it stands; a raised [counter]
 * starts it again from the newest visit.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class HistoryViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val historyRepository: HistoryRepository = RepositoryProvider.INSTANCE.get(application)

    @JvmField
    val counter = MutableStateFlow(0L)

    private var source: HistoryPagingSource? = null

    /**
     * flatMapLatest drops the previous pager's flow when counter changes. cachedIn keeps loaded
     * pages in viewModelScope, so a later collector gets them without a new load.
     */
    @JvmField
    val entries: Flow<PagingData<CacheKey>> = counter
        .flatMapLatest {
            Pager(PagingConfig(pageSize = 30, enablePlaceholders = false)) {
                // The factory runs again after every invalidation, so source always points at the
                // newest paging source, which is the one invalidate must reach.
                HistoryPagingSource(historyRepository).also { source = it }
            }.flow
        }
        .map { entries ->
            entries.map { Visit(it, dayOf(it.viewedAtEpochMillis)) }
                .insertSeparators(generator = DiffSuspend(3, null) as suspend (Visit?, Visit?) -> CacheKey?)
        }
        .cachedIn(ViewModelKt.getViewModelScope(this))

    init {
        ViewModelKt.getViewModelScope(this).launch {
            // drop(1) skips the first value changeCount emits, so only later changes invalidate.
            // While source is still null, nothing is invalidated.
            historyRepository.changeCount.drop(1).collect { source?.invalidate() }
        }
    }

    fun remove(id: Long) {
        ViewModelKt.getViewModelScope(this).launch { HistoryEntryRemover(this@HistoryViewModel, id).run() }
    }

    fun clear() {
        ViewModelKt.getViewModelScope(this).launch {
            // Like remove, a failure is only logged.
            runCatching {
                val repository = historyRepository
                withContext(Dispatchers.IO) {
                    repository.clearEntries()
                }
            }.onFailure {
                Log.e("HistoryViewModel", "Could not clear local history")
            }
        }
    }

    /** The start of the local day that millis falls in. */
    private fun dayOf(millis: Long): Long {
        // This uses the default time zone. For example, a visit at 14:35:20.123 local time becomes
        // that date's 00:00:00.000, so all visits of one day get the same day value.
        val day = Calendar.getInstance()
        day.timeInMillis = millis
        day.set(Calendar.HOUR_OF_DAY, 0)
        day.set(Calendar.MINUTE, 0)
        day.set(Calendar.SECOND, 0)
        day.set(Calendar.MILLISECOND, 0)
        return day.timeInMillis
    }
}
