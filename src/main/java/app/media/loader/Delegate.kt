/*
 * Delegate adapts several unrelated objects behind one class: an integer kind records which role
 * an instance plays, and the mutable delegate field holds the backing object that the constructors
 * build. The constructors build arc-segment tables, a long list, a thread pool, a value holder, or
 * an object chosen by kind alone. Each interface method casts delegate to the type it needs, so a
 * method works only on an instance whose delegate holds that type; any other pairing fails with a
 * ClassCastException. The load callbacks drive a SteeringTracker through manifest loads, reload
 * scheduling and error reporting, and the HTTP callbacks forward the outcome to a PendingCall.
 */
package app.media.loader

import actions.DeferredCall
import android.graphics.Region
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.autofill.AutofillManager
import androidx.lifecycle.l0_2
import androidx.lifecycle.t0_2
import assertions.Checks
import calls.PendingCall
import config.ValueSource
import connections.HttpCall
import connections.IdlePool
import datasource.HttpStatusException
import app.media3.ExtractionException
import app.media3.ExtractionResult
import app.media3.ImageMedia
import app.media3.PlaybackSource
import extraction.Restricted
import app.media3.StreamFormat
import extraction.Unsupported
import failures.Errors
import fetch.PageFetcher
import holders.HolderMode
import holders.ValueHolder
import http.HttpCallback
import http.HttpResponse
import indexing.IndexErrors
import loading.LoadAction
import loading.LoadCallback
import loading.Loadable
import loading.ParsingTask
import loading.TaskLoader
import nodes.NodeOrder
import nodes.NodeSet
import nodes.TreeNode
import pixiv.Artwork
import pixiv.PixivParser
import primitives.LongArrayList
import scheduling.Scheduler
import splines.ArcSegment
import states.StateFactory
import steering.ErrorReport
import steering.ReloadRunnable
import steering.SteeringManifest
import steering.SteeringTracker
import subtitles.CueTrack
import threads.ThreadMaker
import util.Logs
import util.UriUtils
import java.io.IOException
import java.util.Collections
import java.util.LinkedHashSet
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class Delegate(
    @JvmField val kind: Int,
    @JvmField var delegate: Any?,
) : DelegateTarget, LoadCallback, CueTrack, HttpCallback {
    /**
     * Leaves delegate null, so callers must assign it before calling any method that casts it.
     */
    constructor(kind: Int, validate: Boolean) : this(kind, null)

    /**
     * Kind 26 wraps the source in a ValueHolder using the default mode.
     */
    constructor(source: ValueSource) : this(
        kind = 26,
        delegate = ValueHolder(HolderMode.DEFAULT, source),
    )

    // Builds one row of arc segments for every interval between two consecutive times.
    constructor(modes: IntArray, times: FloatArray, points: Array<FloatArray>) : this(29, null) {
        // Builds one row per interval, so n times give n - 1 rows; for example, three times give
        // two rows.
        val count = times.size - 1
        val arcs = arrayOfNulls<Array<ArcSegment?>>(count)
        // lastMode remembers the last flip direction, 1 or 2, so that mode 3 can alternate.
        // Because it starts at 1, the first mode-3 interval gets 2.
        var lastMode = 1
        var arcMode = 1
        var index = 0
        while (index < count) {
            // A mode outside 0..5 leaves arcMode at the value the previous interval used.
            when (modes[index]) {
                // Modes 0, 4 and 5 set arcMode without touching lastMode, so a later mode 3 still
                // alternates from the last 1 or 2.
                0 -> arcMode = 3
                1 -> {
                    lastMode = 1
                    arcMode = lastMode
                }
                2 -> {
                    lastMode = 2
                    arcMode = lastMode
                }
                3 -> {
                    // alternates between the two flip directions
                    lastMode = if (lastMode != 1) 1 else 2
                    arcMode = lastMode
                }
                4 -> arcMode = 4
                5 -> arcMode = 5
            }
            val start = points[index]
            val end = points[index + 1]
            val startTime = times[index]
            val endTime = times[index + 1]
            // Coordinates are read as x,y pairs, and end must hold at least as many values as
            // start; for example, four values give two segments.
            val segmentCount = start.size % 2 + start.size / 2
            val segments = arrayOfNulls<ArcSegment>(segmentCount)
            for (segment in 0 until segmentCount) {
                val x = segment * 2
                val y = x + 1
                // Each segment spans startTime to endTime and runs from (start[x], start[y]) to
                // (end[x], end[y]).
                segments[segment] = ArcSegment(arcMode, startTime, endTime, start[x], start[y], end[x], end[y])
            }
            arcs[index] = segments
            index++
        }
        // The result is indexed first by interval, then by coordinate pair.
        delegate = arcs
    }

    /**
     * Kind 5 holds a LongArrayList filled with a copy of the given values, or an empty list with
     * capacity 16 when the argument is null.
     */
    constructor(initial: LongArray?) : this(5, null) {
        val list: LongArrayList
        if (initial != null) {
            // Copies the array first, so later writes to the caller's array do not reach the list.
            val values = initial.copyOf()
            list = LongArrayList(values.size)
            // Values are inserted at the list's current size, so the insertion acts as an append.
            val index = list.size
            if (index < 0) {
                IndexErrors.outOfBounds("")
            }
            if (values.isNotEmpty()) {
                val required = values.size + index
                val content = list.content
                // Grows to the larger of the required size and one and a half times the current
                // capacity; capacity 4 needing 10 grows to 10, and capacity 10 needing 12 grows to
                // 15.
                if (content.size < required) {
                    list.content = content.copyOf(Math.max(required, content.size * 3 / 2))
                }
                val target = list.content
                val size = list.size
                // Shifts any elements after the insertion point right to make room; when index
                // equals size, nothing moves.
                if (index != size) {
                    target.copyInto(target, values.size + index, index, size)
                }
                values.copyInto(target, index, 0, values.size)
                list.size += values.size
            }
        } else {
            list = LongArrayList(16)
        }
        delegate = list
    }

    /**
     * Kind 25 keeps no core threads and has no upper bound; idle threads end after 60 seconds. The
     * SynchronousQueue holds no tasks, so each task goes straight to a thread.
     */
    constructor(handler: ThreadMaker) : this(
        kind = 25,
        delegate = ThreadPoolExecutor(
            0,
            Integer.MAX_VALUE,
            60L,
            TimeUnit.SECONDS,
            SynchronousQueue(),
            handler,
        ),
    )

    /**
     * Builds the backing object for kinds that need no arguments; any kind not listed gets
     * l0_2(21).
     */
    constructor(kind: Int) : this(kind, null) {
        delegate =
            when (kind) {
                6 -> {
                    NodeSet(NodeOrder.BY_DEPTH)
                }

                12 -> {
                    // Kind 12 stores a reference to PageFetcher.load, which fetchIllust later
                    // calls as a suspend function.
                    PageFetcher::load
                }

                18 -> {
                    IdlePool(Scheduler.DEFAULT)
                }

                19 -> {
                    StateFactory.of(false)
                }

                24 -> {
                    Region()
                }

                28 -> {
                    LinkedHashSet<Any?>()
                }

                else -> {
                    l0_2(21)
                }
            }
    }

    /**
     * Only track 0 exists, and it starts at time zero; any other index fails the argument check.
     */
    override fun getStartPositionUs(trackIndex: Int): Long {
        Checks.checkArgument(trackIndex == 0)
        return 0L
    }

    /**
     * Stores the new manifest and notifies listeners, then updates the server URI and schedules
     * the next reload. Results that arrive after the tracker stops are ignored.
     */
    override fun onManifestLoaded(
        loadable: Loadable,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
    ) {
        val task = loadable as ParsingTask
        if (!(delegate as SteeringTracker).isRunning) {
            return
        }
        val manifest = task.result as SteeringManifest
        val viewModel = delegate as SteeringTracker
        viewModel.manifest = manifest
        viewModel.listeners.dispatch(DeferredCall(2, this, manifest))

        // When the first index from UriUtils.indices is not -1, the pathway is used as is;
        // otherwise it is resolved against the current server URI.
        var uri: Uri = viewModel.serverUri!!
        val pathway: Uri? = manifest.pathwayUri
        if (pathway != null) {
            val text: String? = pathway.toString()
            uri = if (text != null && UriUtils.indices(text)[0] != -1) {
                pathway
            } else {
                UriUtils.resolve(uri.toString(), pathway.toString())
            }
        }
        viewModel.serverUri = uri

        val interval = manifest.reloadIntervalMs
        // When the manifest carries the sentinel instead of an interval, the next reload runs
        // after 300000 ms, which is five minutes.
        val delayMs = if (interval == -9223372036854775807L) 300000L else interval
        val handler = viewModel.handler!!
        handler.androidHandler.postDelayed(ReloadRunnable(viewModel, 0), delayMs)

        val info = SteeringTracker.loadInfo(task, elapsedRealtimeMs, loadDurationMs)
        val dispatcher = viewModel.eventDispatcher!!
        dispatcher.loadCompleted(info, 8)
    }

    override fun onLoadCanceled(
        loadable: Loadable,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
        isStillActive: Boolean,
    ) {
        val task = loadable as ParsingTask
        val viewModel = delegate as SteeringTracker
        if (!viewModel.isRunning) {
            return
        }
        val info = SteeringTracker.loadInfo(task, elapsedRealtimeMs, loadDurationMs)
        val dispatcher = viewModel.eventDispatcher!!
        dispatcher.loadCanceled(info, 8, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L)
    }

    override fun onLoadCompleted(
        loadable: Loadable,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
        bytesLoaded: Int,
    ) {
        val task = loadable as ParsingTask
        val viewModel = delegate as SteeringTracker
        if (!viewModel.isRunning) {
            return
        }
        val info = SteeringTracker.loadInfo(task, elapsedRealtimeMs, loadDurationMs)
        val dispatcher = viewModel.eventDispatcher!!
        dispatcher.loadStarted(info, 8, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L, bytesLoaded)
    }

    /**
     * Chooses a retry delay from the error and returns NO_RETRY on every path, so the loader
     * itself never retries. Any further load happens through the posted ReloadRunnable.
     */
    override fun onLoadError(
        loadable: Loadable,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
        error: IOException,
        errorCount: Int,
    ): LoadAction {
        val task = loadable as ParsingTask
        val viewModel = delegate as SteeringTracker
        val noRetry = TaskLoader.NO_RETRY
        if (!viewModel.isRunning) {
            return noRetry
        }
        // Errors without an HTTP status get Int.MAX_VALUE, which matches neither 410 nor 429, so
        // they take the default path.
        val statusCode = if (error is HttpStatusException) error.statusCode else Int.MAX_VALUE

        val delayMs: Long
        if (statusCode == 410) {
            // the steering server is gone for good: stop loading and reloading
            val loader = viewModel.loader!!
            loader.release(null)
            val handler = viewModel.handler!!
            handler.clearPending()
            // The sentinel delay marks this error as fatal below and skips rescheduling.
            delayMs = -9223372036854775807L
        } else {
            var retryDelayMs = 300000L
            // A 429 response uses Retry-After in seconds, so "30" gives 30000 ms. A missing or
            // unparsable header keeps the five-minute default.
            if (statusCode == 429) {
                val list = task.source.responseHeaders.get("Retry-After") as List<*>?
                if (list != null) {
                    try {
                        retryDelayMs = (list[0] as String).toLong() * 1000L
                    } catch (e: NumberFormatException) {
                        Logs.warn("SteeringManifestTracker", "Retry-After header string doesn't contain a parsable long")
                    }
                }
            } else {
                // Other errors retry after the manifest's reload interval when one is known, and
                // after five minutes otherwise.
                val manifest = viewModel.manifest
                if (manifest != null) {
                    val interval = manifest.reloadIntervalMs
                    if (interval != -9223372036854775807L) {
                        retryDelayMs = interval
                    }
                }
            }
            delayMs = retryDelayMs
        }
        // Only an error with a real delay schedules another load.
        if (delayMs != -9223372036854775807L) {
            val handler = viewModel.handler!!
            handler.androidHandler.postDelayed(ReloadRunnable(viewModel, 1), delayMs)
        }
        val isErrorFatal = delayMs == -9223372036854775807L

        // Listeners learn whether the error is fatal, which is true after a 410.
        viewModel.listeners.dispatch(ErrorReport(this, error, isErrorFatal))

        val info = SteeringTracker.loadInfo(task, elapsedRealtimeMs, loadDurationMs)
        val dispatcher = viewModel.eventDispatcher!!
        dispatcher.loadError(info, 8, error, isErrorFatal)
        return noRetry
    }

    /**
     * Completes the pending call with the received response.
     */
    override fun onFormatChanged(call: HttpCall, format: HttpResponse) {
        (delegate as PendingCall).complete(format)
    }

    /**
     * Fails the pending call with the I/O error.
     */
    override fun onFailure(call: HttpCall, failure: IOException) {
        (delegate as PendingCall).fail(failure)
    }

    /**
     * Kind 6 only. An unattached node raises an illegal-state error before the set is touched.
     */
    fun removeNode(node: TreeNode): Boolean {
        if (!node.isAttached()) {
            Errors.illegalState("DepthSortedSet.remove called on an unattached node")
        }
        return (delegate as NodeSet).remove(node)
    }

    /**
     * Returns the stored cue list for any position at or after zero, and an empty list before
     * zero.
     */
    override fun getCues(positionUs: Long): List<*>? {
        if (positionUs >= 0L) {
            return delegate as List<*>?
        }
        return Collections.emptyList<Any?>()
    }

    override fun trackType(): Int {
        return 1
    }

    /**
     * A negative position maps to index 0, and any position at or after zero gives -1.
     */
    override fun findSeekIndex(positionUs: Long): Int {
        return if (positionUs < 0L) {
            0
        } else {
            -1
        }
    }

    /**
     * The AutofillManager call is skipped below API 27, where notifyViewVisibilityChanged does not
     * exist.
     */
    fun notifyVisibilityChanged(v: View, id: Int, isActive: Boolean) {
        if (Build.VERSION.SDK_INT >= 27) {
            (delegate as AutofillManager).notifyViewVisibilityChanged(v, id, isActive)
        }
    }

    /**
     * Kind 6 prints its node set; every other kind uses the default object string.
     */
    override fun toString(): String {
        when (this.kind) {
            6 -> return (this.delegate as NodeSet).toString()
            else -> return super.toString()
        }
    }

    /**
     * Kind 6 only. As in removeNode, the node must be attached before it enters the set.
     */
    fun addNode(node: TreeNode) {
        if (!node.isAttached()) {
            Errors.illegalState("DepthSortedSet.add called on an unattached node")
        }
        (delegate as NodeSet).add(node)
    }

    companion object {
        @JvmStatic
        suspend fun fetchIllust(delegate: Delegate, id: String, suffix: String): Any? {
            // delegate must hold the suspend loader that kind 12 stores. E receives the address
            // built from id and suffix, w receives the referer, user-agent and JSON accept
            // headers, and the loader's result for builder.m() is returned unchanged.
            val load = delegate.delegate as suspend (Any?) -> Any?
            val builder = t0_2()
            builder.E("https://www.pixiv.net/ajax/illust/" + id + suffix)
            builder.w("Referer", "https://www.pixiv.net/")
            builder.w("User-Agent", "Mozilla/5.0")
            builder.w("Accept", "application/json")
            return load(builder.m())
        }
    }
}
