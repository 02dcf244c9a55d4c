package app.history

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HistoryEntryRemover(
    private val repository: HistoryViewModel,
    private val entryKey: Long,
) {
    suspend fun run() {
        // Any failure, including cancellation, is only logged and swallowed, so run() never
        // throws.
        runCatching {
            val historyRepository = repository.historyRepository
            withContext(Dispatchers.IO) {
                historyRepository.removeEntry(entryKey)
            }
        }.onFailure {
            Log.e("HistoryViewModel", "Could not remove local history entry")
        }
    }
}
