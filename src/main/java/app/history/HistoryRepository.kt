/*
 * Stores and reads the history of extracted links in SQLite. addEntry builds the row and fetches
 * and shrinks a thumbnail on the IO dispatcher, then updates or inserts the row under the mutex.
 * removeEntry and clearEntries delete under the same mutex. queryEntries is the keyset read that
 * HistoryPagingSource pages with, and changeCount is raised after every write.
 */
package app.history

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.garvelix.ClientHolder
import app.media3.AudioMedia
import app.media3.ExtractionResult
import app.media3.HistoryEntry
import app.media3.ImageMedia
import app.media3.MediaKind
import app.media3.VideoMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.ByteArrayOutputStream
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * The local history of visited links, one row per source URL. Every write holds [mutex] and then
 * raises [changeCount], which tells the history list to load again.
 */
open class HistoryRepository(context: Context) {
    /**
     * Every read and write in this class gets its database from this one helper.
     */
    @JvmField
    val databaseHelper = HistoryDatabaseHelper(context.applicationContext)
    @JvmField
    val mutex = Mutex()
    /**
     * changeCount starts at 0 and only grows, so its value counts writes, not rows.
     */
    @JvmField
    val changeCount = MutableStateFlow(0L)

    /**
     * Records a visit of entry.sourceUrl. A URL seen before keeps its row and id; its details and
     * thumbnail are replaced and viewed_at moves to now, so it comes first again.
     */
    suspend fun addEntry(entry: ExtractionResult) {
        val media = entry.media
        val single = media.singleOrNull()
        // One item gives its own kind; none or several make a gallery.
        val kind = when (single) {
            is VideoMedia -> MediaKind.Video
            is ImageMedia -> MediaKind.Image
            is AudioMedia -> MediaKind.Audio
            else -> MediaKind.Gallery
        }
        // Only a single video or audio item gives a duration. Images, galleries and empty results
        // store NULL.
        val duration = when (single) {
            is VideoMedia -> single.durationSeconds
            is AudioMedia -> single.durationSeconds
            else -> null
        }
        val values = ContentValues()
        values.put("source_url", entry.sourceUrl)
        values.put("platform", entry.platform)
        values.put("title", entry.title)
        values.put("author", entry.author)
        values.put("media_kind", kind.name)
        values.put("media_count", media.size)
        values.put("duration_seconds", duration)
        // viewed_at is taken before the thumbnail download starts, so a slow download does not
        // move the entry's position in the order.
        values.put("viewed_at", System.currentTimeMillis())
        withContext(Dispatchers.IO) {
            // The thumbnail is fetched before the mutex is taken, so a slow download holds up no
            // other write. A null result is stored as NULL and replaces any earlier thumbnail.
            values.put("thumbnail", thumbnail(entry))
            mutex.withLock {
                val db = databaseHelper.writableDatabase
                // update returns the number of rows changed. A count of 0 means the URL is new,
                // and the insert then gets a fresh id; the UNIQUE source_url keeps it to one row
                // per URL.
                if (db.update("history", values, "source_url = ?", arrayOf(entry.sourceUrl)) == 0) {
                    db.insertOrThrow("history", null, values)
                }
                // The count is raised inside the lock, so it moves only after the row has been
                // written.
                changeCount.value += 1
            }
        }
    }

    /**
     * The result's thumbnailUrl, else its first image, fetched through the app's client with the
     * headers the viewer sends for that image and scaled to fit the history screen's 192x192;
     * null when there is none or it can't be had.
     */
    private fun thumbnail(entry: ExtractionResult): ByteArray? {
        val images = entry.media.filterIsInstance<ImageMedia>()
        // thumbnailUrl takes precedence over the first image, and with neither available the fetch
        // is skipped.
        val url = entry.thumbnailUrl ?: images.firstOrNull()?.source?.url ?: return null
        val request = Request.Builder().url(url)
        // Headers are copied only when an image's source URL equals the chosen URL exactly. For
        // example, a Pixiv result's thumbnail is its first image, so that image's Referer is sent.
        images.firstOrNull { it.source.url == url }?.source?.headers?.forEach { (name, value) -> request.header(name, value) }
        return runCatching {
            // use closes the response on every path. A non-success status returns null from
            // thumbnail straight away.
            val bytes = (ClientHolder.httpClient.value as OkHttpClient).newCall(request.build()).execute().use { response ->
                if (!response.isSuccessful) return null
                response.body!!.bytes()
            }
            val image = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
            // The image is only ever shrunk. An 800x400 image gets scale 0.24 and becomes 192x96,
            // while a 100x50 image keeps scale 1.
            val scale = minOf(1f, 192f / max(image.width, image.height))
            // max(1, …) stops a thin image from rounding a side to zero. For example, 4000x10
            // would otherwise give a height of 0.48, which rounds to 0.
            val scaled = Bitmap.createScaledBitmap(image, max(1, (image.width * scale).roundToInt()),
                max(1, (image.height * scale).roundToInt()), true)
            // The thumbnail is stored as JPEG at quality 85, whatever the source format.
            ByteArrayOutputStream().also { scaled.compress(Bitmap.CompressFormat.JPEG, 85, it) }.toByteArray()
        }.getOrNull()
    }

    suspend fun removeEntry(id: Long) {
        mutex.withLock {
            // Deleting an id that does not exist still raises changeCount.
            databaseHelper.writableDatabase.delete("history", "id = ?", arrayOf(id.toString()))
            changeCount.value += 1
        }
    }

    suspend fun clearEntries() {
        mutex.withLock {
            // A null where-clause deletes every row in the history table.
            databaseHelper.writableDatabase.delete("history", null, null)
            // changeCount is raised by one after every clear, e.g. from 4 to 5, so
            // observers see a change even when the table was already empty.
            changeCount.value += 1
        }
    }

    /**
     * Up to limit entries next to key: older ones newest first, or with newer set, newer ones
     * oldest first. inclusive also takes the entry at key itself; a null key starts at either end.
     */
    fun queryEntries(limit: Int, key: HistoryKey?, newer: Boolean = false, inclusive: Boolean = false): List<HistoryEntry> {
        // For an older read without inclusive, the selection is viewed_at < ? OR (viewed_at = ?
        // AND id < ?), ordered viewed_at DESC, id DESC. A newer inclusive read uses > and >= with
        // ASC instead.
        val compare = if (newer) ">" else "<"
        val order = if (newer) "ASC" else "DESC"
        val selection = key?.let { "viewed_at $compare ? OR (viewed_at = ? AND id $compare${if (inclusive) "=" else ""} ?)" }
        // A null key leaves both selection and args null, so the read starts at whichever end the
        // order points to.
        val args = key?.let { arrayOf(it.viewedAtEpochMillis.toString(), it.viewedAtEpochMillis.toString(), it.id.toString()) }
        // The last column is a 0/1 flag, so the thumbnail BLOB itself is never loaded here;
        // GarveLixFetcher reads it by id.
        val columns = arrayOf(
            "id", "source_url", "platform", "title", "author", "media_kind", "media_count",
            "duration_seconds", "viewed_at", "thumbnail IS NOT NULL",
        )
        val entries = ArrayList<HistoryEntry>()
        databaseHelper.readableDatabase
            .query("history", columns, selection, args, null, null, "viewed_at $order, id $order", limit.toString())
            .use { cursor ->
                while (cursor.moveToNext()) {
                    // Column positions follow the columns array. media_kind must hold a MediaKind
                    // name, and a NULL duration_seconds stays null.
                    entries.add(
                        HistoryEntry(
                            cursor.getLong(0),
                            cursor.getString(1),
                            cursor.getString(2),
                            cursor.getString(3),
                            cursor.getString(4),
                            MediaKind.valueOf(cursor.getString(5)),
                            cursor.getInt(6),
                            if (cursor.isNull(7)) null else cursor.getLong(7),
                            cursor.getLong(8),
                            cursor.getInt(9) != 0,
                            0,
                        )
                    )
                }
            }
        return entries
    }
}
