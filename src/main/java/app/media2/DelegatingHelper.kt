/*
 * Holds two untyped slots, primary and secondary, and casts them to whatever each method needs, so
 * every method works only on an instance built with the matching pair and any other pair fails
 * with ClassCastException. Parsing, text boundary search, media fetching, audio offload checks,
 * extractor loading, session callbacks and node tree dispatch all read the two slots on each call.
 * Some methods also write the slots: getOffloadMode and getUnmodifiableMap fill secondary as a
 * cache on first use, and replaceSnapshot replaces it, so later calls see the new value.
 */
package app.media2

import android.content.Context
import android.media.AudioFormat
import android.media.AudioManager
import android.media.session.PlaybackState
import android.os.Build
import android.os.Handler
import android.os.RemoteException
import android.view.View
import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession
import androidx.lifecycle.u0_2
import audio.Finder
import audio.OffloadBuilder
import bits.Buffer
import callbacks.ListenerSource
import capture.CaptureIds
import cells.CellView
import cells.ValueCell
import cells.ValueCells
import chain.ChainNode
import checks.ContextChecks
import collections.AppendOps
import collections.ListOps
import collections.MapOps
import collections.SizeOps
import counters.Counter
import extensions.Loader
import extractors.Extractor
import extractors.OutputSink
import factories.CollectionFactory
import filters.Wrap
import formats.MimeUtil
import formats.PlaybackAttributes
import formats.TrackFormat
import handlers.CallbackHandler
import http.HttpRequest
import items.ItemSource
import jobs.JobChecks
import layouts.LayoutItems
import loading.FatalLoadError
import loading.PageLoader
import media.ErrorCode
import media.MediaExtractorError
import media.MediaInfo
import nodes.DelegatingNode
import nodes.NodeState
import nodes.Nodes
import nodes.PlacementNode
import nodes.TreeNode
import offload.Offload
import pages.PageParser
import pages.ParsedPage
import pairs.ValuePair
import parsing.Parser
import photos.PageSource
import playlists.ExtractorFactory
import playlists.PreviousSpec
import playlists.SourceSpec
import ranges.IntSpanIterator
import requests.Request
import results.Event
import results.ResultStore
import results.Results
import sections.IdGenerator
import sections.Owner
import sections.SampleReader
import sections.Stream
import sequences.SequenceOps
import session.ControllerBase
import snapshots.Snapshot
import sources.Source
import state.Layout
import state.StateValue
import state.States
import system.AudioServices
import tables.KeyTable
import text.Resolver
import util.AudioUtil
import util.Logger
import util.Packet
import util.Registry
import util.SectionHandler
import util.TimeBase
import values.Value
import vectors.ItemVector
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import java.lang.reflect.Constructor
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext

/**
 * Both slots are public and mutable, and each method casts them again on every call, so
 * reassigning a slot changes how every later call behaves.
 */
class DelegatingHelper(var primary: Any?, var secondary: Any?) : ListenerSource, SampleReader, Resolver, ItemSource,
    ExtractorFactory {

    /**
     * Secondary holds the PageLoader::load reference, which fetchDocument calls as a suspend
     * (HttpRequest) -> String.
     */
    constructor(source: PageSource) : this(source, PageLoader::load)

    /**
     * The int picks the starting pair; any value not listed, 0 included, gets a 16-slot TreeNode
     * vector and leaves secondary null.
     */
    constructor(i: Int) : this(null, null) {
        when (i) {
            4 -> {
                primary = ItemVector(arrayOfNulls<Reference<*>>(16))
                secondary = ReferenceQueue<Any>()
            }
            11 -> primary = HashMap<Any?, Any?>()
            14 -> {
                primary = HashMap<Any?, Any?>()
                // Starts from Snapshot.DEFAULT, which replaceSnapshot compares against before it
                // swaps in a new snapshot.
                secondary = Snapshot.DEFAULT
            }
            15 -> primary = States.mutableOf(false)
            16 -> {
                primary = LinkedHashMap<Any?, Any?>()
                secondary = LinkedHashMap<Any?, Any?>()
            }
            20 -> {
                primary = Counter(0)
                secondary = Counter(0)
            }
            24 -> {
                primary = Registry(27, false)
                secondary = KeyTable(16)
            }
            29 -> {
                // The cell starts at (Int.MIN_VALUE, null), so the first successful emitNext
                // stores (Int.MIN_VALUE + 1, value).
                val cell = ValueCells.create(ValuePair(Int.MIN_VALUE, null))
                primary = cell
                secondary = CellView(2, cell)
            }
            else -> primary = ItemVector(arrayOfNulls<TreeNode>(16))
        }
    }

    /**
     * A null context leaves primary null, and the null secondary marks the offload variable-rate
     * cache as not yet filled.
     */
    constructor(context: Context?) : this(context?.applicationContext, null)

    /**
     * The false flag means the constructor lookup may still run; createExtractor sets it after a
     * ClassNotFoundException.
     */
    constructor(loader: Loader) : this(loader, AtomicBoolean(false))

    constructor() : this(null, null)

    override fun onResult(request: Request?) {
        val store = secondary as ResultStore
        // A null request posts an Event carrying null; otherwise the request is converted with the
        // source's config and the store's options.
        val payload = request?.let { Results.convert(it, (primary as Source).config, store.options) }
        ResultStore.post(store, Event(payload))
    }

    override fun consume(packet: Packet) {
        val owner = (secondary as Owner)
        val sparseArray = owner.readers
        val parsableBitArray = (primary as Buffer)
        // Only a table with id 0 and the section syntax flag set is read
        if (packet.readUnsignedByte() != 0 || (packet.readUnsignedByte() and 128) == 0) { return }
        // Skips six more header bytes, so remaining() counts only the 4-byte entries; a leftover
        // partial entry is never read (remaining 10 gives count 2).
        packet.skip(6)
        val count: Int = packet.remaining() / 4
        for (index in 0..<count) {
            // Each entry is copied into the first four bytes of the buffer's data and reread from
            // bit 0, so that array needs at least four bytes.
            packet.read(parsableBitArray.data, 0, 4)
            parsableBitArray.setPosition(0)
            // Each entry holds a 16-bit number, 3 skipped bits, then 13 bits that are a pid unless
            // the number is 0.
            val number: Int = parsableBitArray.readBits(16)
            parsableBitArray.skipBits(3)
            if (number == 0) {
                parsableBitArray.skipBits(13)
            } else {
                val pid: Int = parsableBitArray.readBits(13)
                // A pid that already has a reader keeps it, so pendingCount grows only for newly
                // added streams.
                if (sparseArray.get(pid) == null) {
                    sparseArray.put(pid, Stream(SectionHandler(owner, pid)))
                    owner.pendingCount++
                }
            }
        }
        // Outside mode 2, the entry under key 0 is dropped from the readers once the table has
        // been read.
        if (owner.mode != 2) {
            sparseArray.remove(0)
        }
    }

    /**
     * No setup is done; the time base, sink and id generator are ignored.
     */
    override fun setUp(timeBase: TimeBase, output: OutputSink, ids: IdGenerator) {}

    /**
     * The parser from the primary factory is passed to Wrap together with the secondary list.
     */
    override fun createParser(spec: SourceSpec, previous: PreviousSpec): Parser = Wrap(
        (primary as ExtractorFactory).createParser(
            spec,
            previous
        ), secondary as List<Any?>)

    /**
     * Steps back through finder boundaries until the character at the boundary is not whitespace.
     * In "ab cd" with boundaries 0, 2, 3, 5: starting at 5 gives 3 ('c'); starting at 3 skips 2 (a
     * space) and gives 0.
     */
    override fun previousStartBoundary(start: Int): Int {
        var index = start
        while (true) {
            index = (secondary as Finder).preceding(index)
            if (index == -1) return -1
            else if (!Character.isWhitespace((primary as CharSequence)[index])) break
        }
        return index
    }

    /**
     * The primary source is always asked with null. When the layout has a current index of 0 or
     * more, the entry for that index and its key is put before the returned items.
     */
    override fun itemsFor(integer: Int?): List<Any?> =
        (primary as ItemSource).itemsFor(null).let {
            val layout = (secondary as Layout)
            if (layout.currentIndex < 0) it
            else ListOps.concat(
                LayoutItems.entryFor(layout, integer, layout.currentIndex, layout.keyAt(layout.currentIndex, layout.slots)),
                it
            )
        }

    /**
     * Tests the character before each boundary. In "ab cd" starting at 2: boundary 3 follows a
     * space and is skipped, and 5 follows 'd', so the result is 5.
     */
    override fun nextEndBoundary(start: Int): Int {
        var index = start
        while (true) {
            index = (secondary as Finder).following(index)
            if (index == -1) return -1
            else if (!Character.isWhitespace((primary as CharSequence)[index - 1])) break
        }
        return index
    }

    override fun nextStartBoundary(start: Int): Int {
        val v = (primary as CharSequence)
        var index = start
        while (true) {
            index = (secondary as Finder).following(index)
            // A boundary at the end of the text has no character after it, so it counts as no
            // further start.
            if (index == -1 || index == v.length) {
                return -1
            } else if (!Character.isWhitespace(v[index])) break
        }
        return index
    }

    override fun previousEndBoundary(start: Int): Int {
        var index = start
        while (true) {
            index = (secondary as Finder).preceding(index)
            // Boundary 0 has no character before it, so it counts as no earlier end.
            if (index == -1 || index == 0) return -1
            else if (!Character.isWhitespace((primary as CharSequence)[index - 1])) break
        }
        return index
    }

    suspend fun fetchDocument(source: String, url: String): MediaInfo? {
        val builder = u0_2()
        builder.E(url)
        builder.w("User-Agent", "Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Mobile Safari/537.36")
        builder.w("Accept", "text/html,application/xhtml+xml")
        val req = builder.m()
        // A failed fetch or parse becomes null unless checkFailure rethrows it; the elvis then
        // returns null from the method.
        val parsed: ParsedPage = try {
            val html = (secondary as suspend (HttpRequest) -> String)(req)
            PageParser.parse(source, url, html)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of being reported as a
            // missing result.
            throw e
        } catch (e: IOException) {
            checkFailure(e)
            null
        } catch (e: MediaExtractorError) {
            checkFailure(e)
            null
        } ?: return null
        val entries = parsed.entries
        // With no entries the parsed main info is returned as is, and the page source is never
        // used.
        if (entries.isEmpty()) return parsed.main
        val pageSource = primary as PageSource? ?: return null
        // The map is sized for the entry count but never below 16 slots.
        var capacity = MapOps.capacityFor(SizeOps.sizeOf(entries))
        if (capacity < 16) {
            capacity = 16
        }
        val photosById = LinkedHashMap<Int, MediaInfo?>(capacity)
        for (entry in entries) {
            // Entries are fetched one after another; a null result is stored and later treated
            // like a missing index.
            photosById[entry.index] = pageSource.fetch(entry.url)
        }
        val fallback = parsed.main
        val fallbackIt = fallback.items.iterator()
        // Indices take fetched items where info exists and otherwise the next fallback item. With
        // entries at 0 and 2 and fallback [x, y], the order is items of 0, x, items of 2, y.
        val fullCount = entries.size + fallback.items.size
        val ordered = ArrayList<Any?>()
        val indices = CollectionFactory.span(0, fullCount).iterator() as IntSpanIterator
        while (indices.hasMore) {
            val i = indices.nextInt()
            val items = photosById[i]?.items ?: CollectionFactory.listOfOne(fallbackIt.next())
            AppendOps.appendTo(items, ordered)
        }
        // The limit applies after merging, so 50 items passes and 51 throws.
        if (ordered.size > 50) {
            throw MediaExtractorError(ErrorCode.TOO_MANY_ITEMS)
        }
        // Info fetched for the first entry fills a missing title or summary, but its cover is used
        // only when that entry's index is 0.
        val currentPanel = MapOps.valueOf(ListOps.firstElement(entries).index, photosById)
        return fallback.copy(
            title = fallback.title ?: currentPanel!!.title,
            summary = fallback.summary ?: currentPanel!!.summary,
            cover = fallback.cover
                ?: currentPanel!!.cover.let { if (ListOps.firstElement(entries).index == 0) it else null },
            items = ordered
        )
    }

    fun flushQueue() {
        val controller = secondary as ControllerBase
        val binder = controller.service
        // The flush is sent only while the service binder is alive; a RemoteException is logged
        // and not rethrown.
        if (binder != null && binder.asBinder().isBinderAlive) {
            try {
                controller.service!!
                    .flushCommandQueue(controller.stub)
            } catch (e: RemoteException) {
                Logger.warn("MCImplBase", "Error in sending flushCommandQueue", e)
            }
        }
    }

    override fun createParser(): Parser =
        Wrap((primary as ExtractorFactory).createParser(), secondary as List<*>)

    fun getOffloadMode(trackFormat: TrackFormat, attributes: PlaybackAttributes): Offload {
        val sampleRate = trackFormat.sampleRate
        val SDK_INT = Build.VERSION.SDK_INT
        // Below API 29, or with an unknown sample rate of -1, offload is reported unsupported
        // without querying the platform.
        if (SDK_INT >= 29 && sampleRate != -1) {
            val context = primary as Context?
            // Cached after the first lookup
            val variableRateSupported =
                secondary as Boolean? ?: run {
                    // A null context caches false, so the audio service is never asked later even
                    // if the slot's context changes.
                    val supported = if (context != null) {
                        AudioServices.of(context)
                            .getParameters("offloadVariableRateSupported")
                            .let { it != null && it == "offloadVariableRateSupported=1" }
                    } else {
                        false
                    }
                    secondary = supported
                    supported
                }
            val mime = trackFormat.mimeType!!
            // Encoding 0 means no usable encoding for the mime type; offload is also refused when
            // the SDK is below that encoding's minimum.
            val encoding = MimeUtil.encodingFor(mime, trackFormat.codecs)
            if (encoding == 0 || SDK_INT < AudioUtil.minSdkFor(encoding)) {
                return Offload.UNSUPPORTED
            } else {
                var channelMask = trackFormat.channelMask
                // An unset mask (-1) is derived from the channel count; a derived mask of 0
                // refuses offload.
                if (channelMask == -1) {
                    channelMask = AudioUtil.channelMaskFor(trackFormat.channelCount)
                }
                if (channelMask == 0) {
                    return Offload.UNSUPPORTED
                }
                val format: AudioFormat
                try {
                    format =
                        AudioFormat.Builder()
                            .setSampleRate(sampleRate).setChannelMask(channelMask).setEncoding(encoding).build()
                } catch (e: IllegalArgumentException) {
                    return Offload.UNSUPPORTED
                }
                if (SDK_INT >= 33) {
                    val directPlaybackSupport =
                        AudioManager.getDirectPlaybackSupport(format, attributes.toPlatform())
                    // Bit 1 must be set for any support, and gapless needs both low bits: a result
                    // of 3 gives supported and gapless, while 1 gives supported only.
                    if ((directPlaybackSupport and 1) == 0) {
                        return Offload.UNSUPPORTED
                    } else {
                        val isGaplessSupported =
                            (directPlaybackSupport and 3) == 3
                        return OffloadBuilder().apply {
                            supported = true
                            gaplessSupported = isGaplessSupported
                            this.variableRateSupported = variableRateSupported
                        }.build()
                    }
                } else if (SDK_INT >= 31) {
                    val playbackOffloadSupport =
                        AudioManager.getPlaybackOffloadSupport(format, attributes.toPlatform())
                    if (playbackOffloadSupport == 0) {
                        return Offload.UNSUPPORTED
                    } else {
                        // gaplessSupported needs SDK_INT above 32 and a result of exactly 2; any
                        // other nonzero result gives supported without gapless.
                        val equals = SDK_INT > 32 && playbackOffloadSupport == 2
                        return OffloadBuilder().apply {
                            supported = true
                            gaplessSupported = equals
                            this.variableRateSupported = variableRateSupported
                        }.build()
                    }
                } else if (!AudioManager.isOffloadedPlaybackSupported(format, attributes.toPlatform())) {
                    return Offload.UNSUPPORTED
                } else {
                    // On API 29 and 30 only a yes/no answer exists, so gaplessSupported keeps the
                    // builder's default.
                    return OffloadBuilder().apply {
                        supported = true
                        this.variableRateSupported = variableRateSupported
                    }.build()
                }
            }
        } else {
            return Offload.UNSUPPORTED
        }
    }

    fun createExtractor(vararg extractorConstructorParameters: Any?): Extractor? {
        var extractorConstructor: Constructor<*>? = null
        // The lookup runs under the flag's lock. After one ClassNotFoundException the flag stays
        // set and every later call returns null without searching; other lookup failures are
        // wrapped and thrown.
        synchronized(secondary as AtomicBoolean) {
            if (!(secondary as AtomicBoolean).get()) {
                try {
                    extractorConstructor = (primary as Loader).findConstructor()
                } catch (e: ClassNotFoundException) {
                    (secondary as AtomicBoolean).set(true)
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            }
        }
        if (extractorConstructor == null) return null
        try {
            // The instance is built outside the lock; any constructor failure becomes an
            // IllegalStateException.
            return extractorConstructor!!.newInstance(*extractorConstructorParameters) as Extractor
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    /**
     * Reads the current value of the state in secondary.
     */
    fun getLazyValue(): Value? = (secondary as StateValue).value as Value?

    @Synchronized
    fun getUnmodifiableMap(): Map<*, *>? = if (secondary == null) Collections.unmodifiableMap(HashMap(primary as HashMap<*, *>)).apply { secondary = this } else secondary as Map<*, *>

    fun hasPermission(info: CallerInfo, permission: String): Boolean {
        val context = primary as Context
        val pid = info.pid
        // A negative pid falls back to a package-wide check by package name; otherwise the pid and
        // uid are checked. Both treat a result of 0 as granted.
        return if (pid < 0) context.packageManager.checkPermission(permission, info.packageName) == 0
        else context.checkPermission(permission, pid, info.uid) == 0
    }

    fun createAutofillId(id: Long): AutofillId? =
        if (Build.VERSION.SDK_INT >= 29) {
            val session = primary as ContentCaptureSession
            val ref = android.support.v4.media.session.c_2.v(secondary as View)!!
            // The view's id, cast to AutofillId, is combined with the given id through CaptureIds.
            CaptureIds.newAutofillId(session, ref.id as AutofillId, id)
        } else null

    fun emitNext(o: Any?) {
        val cell = primary as ValueCell
        val current = cell.value as ValuePair
        val next = ValuePair((current.first as Number).toInt() + 1, o)
        // Only one compareAndSet is tried: if another thread changed the cell after the read, this
        // value is dropped without a retry. (5, a) becomes (6, o) on success.
        cell.compareAndSet(current, next)
    }

    fun registerCallback(callback: Callback, handler: Handler) {
        val controller = primary as Controller
        // Locks are taken controller first, then callback. Pending messages on the old handler are
        // removed before a new handler on the given looper replaces it.
        synchronized(controller.lock) {
            controller.callback = callback
            controller.session.setCallback(callback.platformCallback, handler)
            synchronized(callback.lock) {
                // The callback holds the controller only weakly, so it does not keep the
                // controller reachable.
                callback.controllerRef = WeakReference(controller)
                callback.handler?.removeCallbacksAndMessages(null)
                callback.handler = CallbackHandler(callback, handler.looper, 4)
            }
        }
    }

    fun broadcastPlaybackState(state: State) {
        with(primary as Controller) {
            // The state is stored before any listener hears of it.
            this.playbackState = state
            synchronized(this.lock) {
                // Listeners are visited from last to first. A RemoteException or SecurityException
                // from one is logged and the loop moves on to the rest.
                for (i in this.callbacks.beginBroadcast() - 1 downTo 0) {
                    val item = callbacks.getBroadcastItem(i) as Item
                    try {
                        item.onStateChanged(state)
                    } catch (e: RemoteException) {
                        Logger.error("MediaSessionCompat", "Dead object in setPlaybackState.", e)
                    } catch (e: SecurityException) {
                        Logger.error("MediaSessionCompat", "Dead object in setPlaybackState.", e)
                    }
                }
                // finishBroadcast runs inside the lock after every listener, pairing with
                // beginBroadcast.
                this.callbacks.finishBroadcast()
            }
            val platformSession = session
            // The platform state is built only once and reused on later broadcasts of the same
            // state object.
            state.platformState = state.platformState ?: PlaybackState.Builder().apply {
                setState(state.state, state.position, state.speed, state.updateTime)
                setBufferedPosition(state.bufferedPosition)
                setActions(state.actions)
                setErrorMessage(state.errorMessage)
                for (entry in state.customActions as List<*>) {
                    val custom = entry as CustomActionData
                    val actionBuilder = PlaybackState.CustomAction.Builder(custom.action, custom.name, custom.icon)
                    actionBuilder.setExtras(custom.extras)
                    val action = actionBuilder.build()
                    // A custom action whose build gives null is left out.
                    if (action != null) {
                        addCustomAction(action)
                    }
                }
                setActiveQueueItemId(state.activeQueueItemId)
                setExtras(state.extras)
            }.build()
            platformSession.setPlaybackState(state.platformState)
        }
    }

    companion object {
        fun replaceSnapshot(self: DelegatingHelper, snapshot: Snapshot?) {
            // The map is copied before iteration, and any non-null key throws ClassCastException.
            // The new snapshot is stored only if, for each value list, it matches the current one
            // on those keys; otherwise a NullPointerException is thrown. With an empty map the
            // snapshot is stored without any check, even when null.
            val it = HashMap(self.primary as HashMap<*, *>).entries.iterator()
            while (it.hasNext()) {
                val entry = it.next()
                if (entry.key != null) throw ClassCastException()
                val list = entry.value as List<*>
                if (filterKeys(snapshot!!, list) != filterKeys(self.secondary as Snapshot, list)) throw NullPointerException()
            }
            self.secondary = snapshot
        }

        // Rethrows the failure when its cause chain holds a fatal load error
        suspend fun checkFailure(e: Exception) {
            val context = coroutineContext
            ContextChecks.verify(context)
            JobChecks.ensureRunning(context)
            // Walks the exception itself first, then each cause in turn, until the cause chain
            // ends.
            for (cause in SequenceOps.generate(e) { it.cause }) {
                if (cause is FatalLoadError) {
                    throw e
                }
            }
        }

        /**
         * Works on a copy, so the given snapshot is unchanged. Keys not in the list are removed
         * and listed keys that are missing are not added: {a=1, b=2} with [a, c] gives {a=1}.
         */
        fun filterKeys(snapshot: Snapshot, keys: List<*>): Snapshot {
            val values = snapshot.values
            val map = HashMap(values)
            val set = HashSet(keys)
            for (key in values.keys) {
                if (!set.contains(key)) {
                    map.remove(key)
                }
            }
            return Snapshot(map)
        }

        // Notifies placement-aware nodes of an idle, placed tree, then walks the children
        fun dispatchNodeTree(node: TreeNode) {
            // A node at depth 0 is skipped entirely: its flag is not cleared and its children are
            // not visited.
            if (node.depth > 0) {
                if (node.layoutDelegate.state == NodeState.Idle && !node.hasPendingMeasure() && !node.hasPendingLayout() && !node.isDeactivated && node.isPlaced()) {
                    val first = node.nodes.head as ChainNode
                    if ((first.aggregateKinds and 256) != 0) {
                        var s: ChainNode? = first
                        while (s != null) {
                            if ((s.kinds and 256) != 0) {
                                var p: ChainNode? = s
                                var b: ItemVector<ChainNode>? = null
                                // Placement nodes are notified directly. For a delegating node, a
                                // single matching delegate becomes the next node to check, while
                                // two or more are pushed onto the stack b, which is popped once
                                // the current path ends.
                                while (p != null) {
                                    if (p is PlacementNode) {
                                        p.onPlaced(Nodes.requireCoordinator(p, 256))
                                    } else if ((p.kinds and 256) != 0 && p is DelegatingNode) {
                                        var c = p.delegate
                                        var q = 0
                                        while (c != null) {
                                            if ((c.kinds and 256) != 0) {
                                                q++
                                                if (q == 1) p = c
                                                else {
                                                    if (b == null) b = ItemVector(arrayOfNulls<ChainNode>(16))
                                                    if (p != null) {
                                                        b.add(p)
                                                        p = null
                                                    }
                                                    b.add(c)
                                                }
                                            }
                                            c = c.child
                                        }
                                        // With exactly one matching delegate, the loop goes on
                                        // with that delegate and nothing is popped.
                                        if (q == 1) continue
                                    }
                                    p = Nodes.pop(b)
                                }
                            }
                            // Stops once no node further along the chain carries the 256 bit.
                            if ((s.aggregateKinds and 256) == 0) break
                            s = s.child
                        }
                    }
                }
                // Cleared for every node with depth above 0, whether or not any notification ran.
                node.placementPending = false
                val children = node.children()
                val content = children.content
                val size = children.size
                // Children are visited depth-first in their stored order.
                for (index in 0 until size) {
                    dispatchNodeTree(content[index] as TreeNode)
                }
            }
        }
    }
}
