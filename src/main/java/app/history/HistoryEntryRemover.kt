/*
 * Removes one history entry by key off the main thread, reading the repository from the view model
 * on each run; failures are logged rather than thrown.
 */
package app.history

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HistoryEntryRemover(
    private val repository: HistoryViewModel,
    private val entryKey: Long,
) {
    suspend fun run() {
        // A failure is logged and swallowed; cancellation is passed on.
        runCatching {
            val historyRepository = repository.historyRepository
            // removeEntry runs on Dispatchers.IO, and run suspends until it returns.
            withContext(Dispatchers.IO) {
                historyRepository.removeEntry(entryKey)
            }
        }.onFailure {
            if (it is CancellationException) throw it
            Log.e("HistoryViewModel", "Could not remove local history entry", it)
        }
    }
}
