/*
 * Bundles several unrelated helpers into one class whose four untyped fields (holder, state,
 * cache, extra) take different meanings depending on which constructor built the instance. The
 * helpers cover animation vector math, an image loader builder, touch interop dispatch, a call
 * dispatcher with per-host limits, weighted service-URL selection, an emoji lookup tree, bitmap
 * subtitle decoding, post page extraction, media session connection handling and a locked playback
 * snapshot update. Each method casts the fields to the types its own constructor stored, so a
 * method only works on an instance created by the matching constructor; calling it on any other
 * instance fails with a ClassCastException. Several methods also allocate a field lazily on first
 * use and then keep reusing it.
 */
package app.media.session

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.os.RemoteException
import android.os.SystemClock
import android.service.media.MediaBrowserService
import android.util.Pair
import android.view.MotionEvent
import androidx.lifecycle.m0_2
import androidx.lifecycle.n0_2
import androidx.lifecycle.q0_2
import androidx.lifecycle.t0_2
import androidx.lifecycle.w0_2
import androidx.lifecycle.y0_2
import animation.FloatSpec
import animation.SpecProvider
import animation.ValueVector
import animation.VectorSpec
import browse.BrowseParams
import call.QueuedCall
import collect.ArrayFrozenList
import collect.FrozenList
import common.PlayerCommandSet
import compat.BrowseItem
import compat.BrowserServiceImpl
import compat.BrowserUser
import compat.CompatSessionImpl
import concurrent.ResultCallback
import dash.ServiceUrl
import decay.SplineDecay
import emoji.EmojiMetadata
import emoji.EmojiNode
import errors.AbortException
import extract.BlockedError
import extract.DeliveryType
import extract.ExtractionException
import extract.ImageItem
import extract.MediaPage
import app.bootstrap.MediaSource
import extract.Source
import extract.TooManyItemsError
import extract.UnsupportedError
import extractors.HostedVideoExtractor
import extractors.LinkExtractor
import fling.FlingCalculator
import fling.FlingConstants
import fling.FlingSpline
import fonts.MetadataList
import http.HttpRequest
import httputil.HttpUtil
import httputil.NamedThreadFactory
import imageloader.BuilderOptions
import imageloader.Components
import imageloader.ImageLoaderDefaults
import imageloader.Loader
import imageloader.LoaderOptions
import imageloader.RequestExtras
import layout.Coordinates
import maps.MapUtils
import pgs.PgsCueBuilder
import playback.PlaybackSnapshot
import playback.PlaybackState
import pointer.DispatchState
import pointer.InteropFilter
import pointer.MotionEvents
import pointer.TouchChange
import pointer.TouchEvent
import reddit.ExternalLink
import reddit.Gallery
import reddit.HostedVideo
import reddit.RedditParser
import app.bootstrap.RedditPost
import reddit.RedditSession
import request.RequestDefaults
import session.CommandSet
import session.ConnectionBundle
import session.ConnectionResult
import session.ControllerCallback
import session.ControllerHandle
import session.ControllerRecord
import session.InProcessBinder
import session.LibraryServiceStub
import session.LocalControllerCallback
import session.RemoteControllerCb
import session.SessionImpl
import session.SessionStub
import session.StubUtils
import subtitle.CueParser
import subtitle.ParseOptions
import subtitle.TimedCues
import support.Delegate
import text.SubtitleCue
import util.DataUtil
import util.Logger
import util.ParsableBytes
import util.Receiver
import java.io.IOException
import java.io.InterruptedIOException
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.Random
import java.util.concurrent.CancellationException
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import java.util.zip.Inflater
import kotlin.coroutines.coroutineContext
import kotlin.math.exp
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign
import kotlin.reflect.KClass
import kotlinx.coroutines.ensureActive

/**
 * Every member reads and writes the same four fields, so the shared state of an instance is
 * whatever its constructor and the earlier calls left in them.
 */
class MediaSessionHelper : Delegate, CueParser, VectorSpec<ValueVector>, ResultCallback<Any?> {
    /**
     * These four slots are untyped on purpose: holder, state, cache and extra each hold a
     * different object per constructor, and every method casts them back to the type it expects.
     */
    var extra: Any? = null
    var holder: Any? = null
    var cache: Any? = null
    var state: Any? = null
    constructor()
    /**
     * Setup for getRoot and startService: extra holds the library stub, and holder starts as an
     * empty list.
     */
    constructor(n2: LibraryServiceStub) {
        this.extra = n2
        this.holder = ArrayList<Any?>()
    }
    constructor(holder: Any?) {
        this.holder = holder
    }
    /**
     * Setup for getViewModel: holder is the keyed store, state is the factory, cache is the base
     * creation data, and extra is a fresh object that getViewModel locks on.
     */
    constructor(holder: y0_2, state: w0_2, cache: CreationData) {
        this.holder = holder
        this.state = state
        this.cache = cache
        this.extra = m0_2(14)
    }
    /**
     * Setup for fetchPage: holder is the shared session and extra is the suspend function that
     * fetches a page body, while state and cache are the extractors for hosted video and external
     * links.
     */
    constructor(state: HostedVideoExtractor, cache: LinkExtractor) {
        val value = RedditSession.instance
        val fetch: suspend (HttpRequest) -> String = { request -> RedditSession.fetchBody(request) }
        this.holder = value
        this.state = state
        this.cache = cache
        this.extra = fetch
    }
    /**
     * Picks the field layout from kind, and each branch serves a different method group.
     */
    constructor(kind: Int) {
        when (kind) {
            // Kind 8 holds the dispatcher's queues: promoteAsyncCalls reads waiting calls from
            // state, keeps running calls in cache and only reads the size of extra, while holder
            // stays null until an executor is first needed.
            8 -> {
                state = ArrayDeque<Any?>()
                cache = ArrayDeque<Any?>()
                extra = ArrayDeque<Any?>()
            }
            // Kind 13 serves selectWeighted and filterAvailable: holder and state map excluded
            // locations and priorities to expiry times, cache remembers earlier picks, and extra
            // supplies the randomness.
            13 -> {
                val random = Random()
                cache = HashMap<Any?, Any?>()
                extra = random
                holder = HashMap<Any?, Any?>()
                state = HashMap<Any?, Any?>()
            }
            else -> {
                // Any other kind sets up decodeBitmaps: holder is the input buffer, state receives
                // inflated data, and cache collects the state of the cue being built.
                holder = ParsableBytes()
                state = ParsableBytes()
                cache = PgsCueBuilder()
            }
        }
    }
    // Builds the emoji lookup tree from the flatbuffer metadata list.
    constructor(typeface: Typeface, metadataList: MetadataList) {
        this.extra = typeface
        this.holder = metadataList
        this.cache = EmojiNode(1024)
        // A field offset of 0 means the vector is absent, so count becomes 0; otherwise the
        // vector's length is the first int at its start.
        val listOffset = metadataList.offset(6)
        val count: Int
        if (listOffset != 0) {
            val position = listOffset + metadataList.bbPos
            val vectorStart = (metadataList.bb as ByteBuffer).getInt(position) + position
            count = (metadataList.bb as ByteBuffer).getInt(vectorStart)
        } else {
            count = 0
        }
        // Two chars are reserved per entry, because one code point written by Character.toChars
        // fills either one or two chars.
        this.state = CharArray(count * 2)
        val sizeOffset = metadataList.offset(6)
        val size: Int
        if (sizeOffset != 0) {
            val position = sizeOffset + metadataList.bbPos
            val vectorStart = (metadataList.bb as ByteBuffer).getInt(position) + position
            size = (metadataList.bb as ByteBuffer).getInt(vectorStart)
        } else {
            size = 0
        }
        // The entry count is read a second time the same way as above, so the loop runs exactly as
        // many times as there are char pairs.
        for (index in 0 until size) {
            val metadata = EmojiMetadata(this, index)
            val item = metadata.metadataItem()
            val idOffset = item.offset(4)
            // Writes each entry's id code point into its own pair of chars, starting at index * 2;
            // an absent id field writes code point 0.
            Character.toChars(
                if (idOffset != 0) (item.bb as ByteBuffer).getInt(idOffset + item.bbPos) else 0,
                this.state as CharArray,
                index * 2
            )
            val codepointsItem = metadata.metadataItem()
            val codepointsOffset = codepointsItem.offset(16)
            val codepointsLength: Int
            if (codepointsOffset != 0) {
                val position = codepointsOffset + codepointsItem.bbPos
                val vectorStart = (codepointsItem.bb as ByteBuffer).getInt(position) + position
                codepointsLength = (codepointsItem.bb as ByteBuffer).getInt(vectorStart)
            } else {
                codepointsLength = 0
            }
            // An entry with no code points cannot be placed in the tree, so construction stops
            // with an exception.
            if (codepointsLength <= 0) {
                throw IllegalArgumentException("invalid metadata codepoint length")
            }
            val root = this.cache as EmojiNode
            val endItem = metadata.metadataItem()
            val endOffset = endItem.offset(16)
            val end: Int
            if (endOffset != 0) {
                val position = endOffset + endItem.bbPos
                val vectorStart = (endItem.bb as ByteBuffer).getInt(position) + position
                end = (endItem.bb as ByteBuffer).getInt(vectorStart)
            } else {
                end = 0
            }
            // Inserts the entry along its code point sequence, from index 0 up to length - 1
            // inclusive.
            root.put(metadata, 0, end - 1)
        }
    }
    constructor(context: Context) {
        this.holder = context.applicationContext
        this.state = RequestDefaults.DEFAULT
        this.cache = null
        this.extra = BuilderOptions()
    }
    constructor(items: ArrayFrozenList?, state: BrowseParams?, cache: BrowseItem?, extra: BrowseParams?) {
        // A null list becomes the shared empty list; any other list is copied, so later changes to
        // the caller's list do not reach this instance.
        this.holder = if (items != null) FrozenList.copyOf(items) else ArrayFrozenList.EMPTY
        this.state = state
        this.cache = cache
        this.extra = extra
    }
    /**
     * Uses the same float spec for every dimension, whatever index is asked for.
     */
    constructor(anim: FloatSpec) : this(object : SpecProvider {
        override fun get(index: Int): FloatSpec = anim
    })
    /**
     * Builds a Loader from the application context and the options added to the builder. The
     * defaults are rebuilt so that they carry a frozen copy of the option extras.
     */
    fun buildRenderer(): Loader {
        val context = holder as Context
        val defaults = state as RequestDefaults
        val options = extra as BuilderOptions
        val extras = RequestExtras(MapUtils.freeze(options.extras))
        val requestDefaults = RequestDefaults(
            defaults.storage,
            defaults.interceptorContext,
            defaults.fetcherContext,
            defaults.decoderContext,
            defaults.memoryCachePolicy,
            defaults.diskCachePolicy,
            defaults.networkCachePolicy,
            defaults.placeholderFactory,
            defaults.errorFactory,
            defaults.fallbackFactory,
            defaults.sizeResolver,
            defaults.scale,
            defaults.precision,
            extras
        )
        // These are lazy, so the memory cache, disk cache and listener factory are created only
        // when the loader first reads them.
        val memoryCache = lazy { ImageLoaderDefaults.memoryCache() }
        val diskCache = lazy { ImageLoaderDefaults.diskCache(holder as Context) }
        val eventListeners = lazy { ImageLoaderDefaults.eventListenerFactory() }
        // With no components registered, the loader gets five empty lists instead.
        var components = cache as Components?
        if (components == null) {
            components = Components(emptyList(), emptyList(), emptyList(), emptyList(), emptyList())
        }
        return Loader(LoaderOptions(context, requestDefaults, memoryCache, diskCache, eventListeners, components))
    }
    /**
     * Ends an interop gesture: if one is in progress, the event is sent through the filter one
     * last time with the final flag set to true, unlike dispatchLayout, which passes false.
     */
    fun clearDispatch(layout: TouchEvent) {
        if (state == DispatchState.Dispatching) {
            val coords = holder as Coordinates? ?: throw IllegalStateException("layoutCoordinates not set")
            val filter = extra as InteropFilter
            MotionEvents.dispatch(layout, coords.localToRoot(0L), { motionEvent -> filter.onTouchEvent(motionEvent) }, true)
        }
        // The state is reset even when nothing was dispatching, so every call leaves the helper
        // idle.
        state = DispatchState.NotDispatching
    }
    /**
     * Fills the reused extra vector with each dimension's end velocity taken from its own spec.
     * The returned vector is the same object on every call, so callers must copy it before the
     * next call.
     */
    override fun computeEndVelocity(a: ValueVector, b: ValueVector, c: ValueVector): ValueVector {
        if (extra == null) {
            extra = c.newVector()
        }
        val size = (extra as ValueVector).size()
        for (i in 0 until size) {
            (extra as ValueVector).set((holder as SpecProvider).get(i).getEndVelocity(a.get(i), b.get(i), c.get(i)), i)
        }
        return extra as ValueVector
    }
    /**
     * Predicts where a fling settles, one dimension at a time, and writes the result into a reused
     * extra vector.
     */
    fun computeTarget(a: ValueVector, b: ValueVector): ValueVector {
        if (extra == null) {
            extra = a.newVector()
        }
        val size = (extra as ValueVector).size()
        for (i in 0 until size) {
            val target = extra as ValueVector
            val decay = holder as SplineDecay
            val initialValue = a.get(i)
            val initialVelocity = b.get(i)
            val calculator = decay.flingCalculator as FlingCalculator
            val deceleration = calculator.splineDeceleration(initialVelocity)
            val rate = FlingConstants.decelerationRate
            val coefficient = calculator.friction * calculator.physicalCoefficient
            // Spline distance is exp(r / (r - 1) * deceleration) * friction * physicalCoefficient,
            // where r is the deceleration rate and the deceleration term comes from the initial
            // velocity.
            val distance = (exp(rate / (rate - 1.0) * deceleration) * coefficient).toFloat()
            // sign(0) is 0, so a dimension with zero velocity stays at its initial value;
            // otherwise the distance is added in the direction of the velocity.
            target.set(sign(initialVelocity) * distance + initialValue, i)
        }
        return extra as ValueVector
    }
    /**
     * Returns the instance stored under key, creating it if needed, and holds the lock on extra so
     * that two callers cannot both create one for the same key.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : t0_2> getViewModel(owner: KClass<T>, key: String): T {
        var viewModel: t0_2?
        synchronized(extra as m0_2) {
            // An existing entry is reused only if it is an instance of the requested class; a
            // missing entry or one of another class falls through to creation.
            viewModel = (holder as y0_2).a.get(key) as t0_2?
            if (owner.isInstance(viewModel)) {
                val factory = state as w0_2
                if (factory is q0_2) {
                    val lifecycle = factory.d
                    if (lifecycle != null) {
                        n0_2.a(viewModel!!, factory.e!!, lifecycle)
                    }
                }
            } else {
                // Creation works on a copy of the base creation data with the key added, so the
                // stored base data is left as it was.
                val extras = MutableCreationData(cache as CreationData)
                extras.map.put(n0_2.e, key)
                val factory = state as w0_2
                // Tries the three factory entry points in turn; AbstractMethodError means a
                // factory does not implement that method, so the next one is tried.
                viewModel = try {
                    factory.c(owner, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.a(owner.java, extras)
                    } catch (e2: AbstractMethodError) {
                        factory.b(owner.java)
                    }
                }
                // Storing the new instance replaces any entry of another class under the same key,
                // and the replaced one, if there was one, gets its b() call.
                val previous = (holder as y0_2).a.put(key, viewModel!!) as t0_2?
                previous?.b()
            }
        }
        return viewModel as T
    }
    /**
     * Works only while the stub has a current browser set; otherwise it throws with the message
     * listing the callbacks where it is allowed.
     */
    fun getRoot(): BrowserUser {
        val browser = (extra as LibraryServiceStub).currentBrowser
            ?: throw IllegalStateException("This should be called inside of onGetRoot, onLoadChildren, onLoadItem, onSearch, or onCustomAction methods")
        return browser.user
    }
    companion object {
        /**
         * Removes every entry whose value, an expiry time, is at or before now. Keys are collected
         * first and removed afterwards, because removing while iterating entries would fail.
         */
        @JvmStatic
        fun removeExpired(now: Long, map: HashMap<Any?, Any?>) {
            val list = ArrayList<Any?>()
            for (entry in map.entries) {
                if (entry.value as Long <= now) {
                    list.add(entry.key)
                }
            }
            for (i in list.indices) {
                map.remove(list[i])
            }
        }

        /**
         * Decides whether a caught error must propagate instead of being turned into a null
         * result.
         */
        @JvmStatic
        suspend fun checkRethrow(error: Exception) {
            // Throws if the coroutine was cancelled, even when the error itself has nothing to do
            // with cancellation.
            coroutineContext.ensureActive()
            // Walks the cause chain from the error itself; an abort anywhere in it rethrows the
            // original error, not the cause.
            for (cause in generateSequence<Throwable>(error) { it.cause }) {
                if (cause is AbortException) {
                    throw error
                }
            }
        }
    }
    /**
     * Picks a URL among the ones not currently excluded, preferring the lowest priority value and,
     * within that tier, choosing at random by weight.
     */
    fun selectWeighted(list: List<Any?>): ServiceUrl? {
        val cache = this.cache as HashMap<Any?, Any?>
        val candidates = filterAvailable(list)
        return when {
            // Zero candidates give null and a single candidate is returned directly, with no
            // sorting or caching.
            candidates.size < 2 -> candidates.firstOrNull()
            else -> {
                // Sorting by priority puts the preferred tier first, so the loop below only has to
                // scan until the priority changes.
                Collections.sort(candidates) { a, b -> a.priority.compareTo(b.priority) }
                val key = ArrayList<Any?>()
                var i = 0
                val firstPriority = candidates[0].priority
                var j = 0
                // The key lists (location, weight) pairs for the first tier, so two calls with the
                // same tier share one cached choice.
                while (j < candidates.size) {
                    val item = candidates[j]
                    if (firstPriority == item.priority) {
                        key.add(Pair(item.serviceLocation, item.weight))
                        j++
                    } else {
                        break
                    }
                }
                // A tier of one needs no random pick.
                if (key.size == 1) {
                    candidates[0]
                } else {
                    // Once a tier has been chosen for, the same URL comes back on every call until
                    // the cache is cleared.
                    val cached = cache[key] as ServiceUrl?
                    if (cached == null) {
                        val sub = candidates.subList(0, key.size)
                        var total = 0
                        for (k in 0 until sub.size) {
                            total += sub[k].weight
                        }
                        // Example: weights 1 and 3 give total 4; pick 0 selects the first URL, and
                        // picks 1 to 3 select the second.
                        val pick = (extra as Random).nextInt(total)
                        var acc = 0
                        var chosen: ServiceUrl? = null
                        // Falls back to the last URL if the running sum never exceeds the pick.
                        while (true) {
                            if (i >= sub.size) {
                                chosen = sub.last()
                                break
                            } else {
                                chosen = sub[i]
                                acc += chosen.weight
                                if (pick < acc) {
                                    break
                                }
                                i++
                            }
                        }
                        // Stores the choice so that later calls for this tier skip the random
                        // draw.
                        cache[key] = chosen
                        chosen
                    } else {
                        cached
                    }
                }
            }
        }
    }

    /**
     * Fills the reused cache vector with each dimension's velocity at the given time, in
     * nanoseconds; the same vector object is returned on every call.
     */
    override fun computeVelocity(time: Long, a: ValueVector, b: ValueVector, c: ValueVector): ValueVector {
        if (cache == null) {
            cache = c.newVector()
        }
        val size = (cache as ValueVector).size()
        for (i in 0 until size) {
            (cache as ValueVector).set((holder as SpecProvider).get(i).getVelocityFromNanos(time, a.get(i), b.get(i), c.get(i)), i)
        }
        return cache as ValueVector
    }
    /**
     * Same pattern as the velocity method, but writes values into state, so value and velocity
     * results never overwrite each other.
     */
    override fun computeValue(time: Long, a: ValueVector, b: ValueVector, c: ValueVector): ValueVector {
        if (state == null) {
            state = a.newVector()
        }
        val size = (state as ValueVector).size()
        for (i in 0 until size) {
            (state as ValueVector).set((holder as SpecProvider).get(i).getValueFromNanos(time, a.get(i), b.get(i), c.get(i)), i)
        }
        return state as ValueVector
    }
    /**
     * Removes a finished call from the given deque under the instance lock and throws if it was
     * not there. Promotion runs after the lock is released.
     */
    fun removeInFlight(deque: ArrayDeque<Any?>, value: Any?) {
        synchronized(this@MediaSessionHelper) {
            if (!deque.remove(value)) {
                throw AssertionError("Call wasn't in-flight!")
            }
        }
        // A slot has freed up, so calls that were waiting can start now.
        promoteAsyncCalls()
    }
    /**
     * Gives back the call's per-host slot before removing it from the running deque, so the
     * promotion that follows sees the lower count.
     */
    fun finishCall(call: QueuedCall) {
        call.callsPerHost.decrementAndGet()
        removeInFlight(cache as ArrayDeque<Any?>, call)
    }
    /**
     * Moves waiting calls from state into the running deque, then starts each moved call on the
     * executor outside the lock.
     */
    fun promoteAsyncCalls() {
        val list = ArrayList<QueuedCall>()
        synchronized(this@MediaSessionHelper) {
            val iterator = (state as ArrayDeque<Any?>).iterator()
            while (iterator.hasNext()) {
                val call = iterator.next() as QueuedCall
                // No more than 64 calls run at once; once that is reached, the rest keep waiting.
                if ((cache as ArrayDeque<Any?>).size >= 64) {
                    break
                }
                // A call whose host already has 5 running calls is skipped but stays queued, while
                // later calls for other hosts can still be promoted.
                if (call.callsPerHost.get() < 5) {
                    iterator.remove()
                    call.callsPerHost.incrementAndGet()
                    list.add(call)
                    (cache as ArrayDeque<Any?>).add(call)
                }
            }
            synchronized(this@MediaSessionHelper) {
                (cache as ArrayDeque<Any?>).size
                (extra as ArrayDeque<Any?>).size
            }
        }
        // Executes calls outside the synchronized block, so a slow or rejecting executor never
        // blocks other threads that need the lock.
        for (call in list) {
            var executor: ThreadPoolExecutor
            synchronized(this@MediaSessionHelper) {
                // The executor is created on first use: no core threads, no upper bound, idle
                // threads kept for 60 seconds, and a SynchronousQueue, so each task is handed
                // straight to a thread.
                if (holder == null) {
                    val unit = TimeUnit.SECONDS
                    val queue = SynchronousQueue<Runnable>()
                    val name = HttpUtil.clientName + " Dispatcher"
                    holder = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, unit, queue, NamedThreadFactory(name, false))
                }
                executor = holder as ThreadPoolExecutor
            }
            val owner = call.owner
            try {
                try {
                    // On success the loop moves on, and the call finishes itself later.
                    executor.execute(call)
                    continue
                } catch (e1: RejectedExecutionException) {
                    // A rejected call is aborted and reported as failed, then falls through to
                    // finishCall, which frees its slot.
                    val e2 = InterruptedIOException("executor rejected")
                    e2.initCause(e1)
                    owner.abort(e2)
                    call.callback.onFailure(owner, e2)
                }
            } catch (e1: Throwable) {
                owner.client.dispatcher.finishCall(call)
                throw e1
            }
            // Reached only after a rejection; the dispatcher comes from the call's owner, not
            // necessarily from this instance.
            owner.client.dispatcher.finishCall(call)
        }
    }
    /**
     * Forwards a pointer event to the interop filter and, if the filter has taken the gesture,
     * consumes the changes when flag is set.
     */
    fun dispatchLayout(layout: TouchEvent, flag: Boolean) {
        val filter = extra as InteropFilter
        val changes = layout.changes as List<*>
        val size = changes.size
        var i = 0
        // If any change was already consumed elsewhere, the gesture ends here and nothing more is
        // sent to the filter.
        for (index in 0 until size) {
            if ((changes[index] as TouchChange).isConsumed()) {
                clearDispatch(layout)
                return
            }
        }
        val coords = holder as Coordinates? ?: throw IllegalStateException("layoutCoordinates not set")
        // Positions are offset by the root position of the layout coordinates; unset coordinates
        // throw.
        MotionEvents.dispatch(layout, coords.localToRoot(0L), { motionEvent ->
            if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN) {
                // Only a down event decides whether the gesture is dispatched; later events go to
                // the filter without changing the state.
                state = if (filter.onTouchEvent(motionEvent)) DispatchState.Dispatching else DispatchState.NotDispatching
            } else {
                filter.onTouchEvent(motionEvent)
            }
            Unit
        }, false)
        // Changes are consumed only while the filter owns the gesture, and only when flag is true.
        if (state == DispatchState.Dispatching) {
            if (flag) {
                val count = changes.size
                while (i < count) {
                    (changes[i] as TouchChange).consume()
                    i++
                }
            }
            val internal = layout.internalEvent
            if (internal != null) {
                // Movement consumption is suppressed only while the filter has not disallowed
                // interception.
                internal.suppressMovementConsumption = !filter.disallowIntercept
            }
        }
    }
    /**
     * Decodes one sample of bitmap subtitle sections into cues and passes them to the callback as
     * a single TimedCues.
     */
    override fun decodeBitmaps(bytes: ByteArray, offset: Int, length: Int, listener: ParseOptions, callback: Receiver<TimedCues>) {
        val cueBuilder = cache as PgsCueBuilder
        val inflatedBuffer = state as ParsableBytes
        val buffer = holder as ParsableBytes
        // The limit is offset + length, so reading stops at the end of this sample and not at the
        // end of the array.
        buffer.reset(offset + length, bytes)
        buffer.setPosition(offset)
        if (extra == null) {
            extra = Inflater()
        }
        val inflater = extra as Inflater
        // The Inflater is created on the first call and then reused; when inflation succeeds,
        // parsing continues on the inflated bytes.
        if (buffer.bytesLeft() > 0 && buffer.peekUnsignedByte() == 120 && DataUtil.maybeInflate(buffer, inflatedBuffer, inflater)) {
            val data = inflatedBuffer.data
            buffer.reset(inflatedBuffer.limit, data)
        }
        // Clears whatever a previous sample left in the builder, so no partial cue carries over
        // between calls.
        cueBuilder.planeWidth = 0
        val colors = cueBuilder.colors
        val bitmapData = cueBuilder.bitmapData
        cueBuilder.planeHeight = 0
        cueBuilder.bitmapX = 0
        cueBuilder.bitmapY = 0
        cueBuilder.bitmapWidth = 0
        cueBuilder.bitmapHeight = 0
        bitmapData.reset(0)
        cueBuilder.colorsSet = false
        val list = ArrayList<SubtitleCue>()
        // Each section starts with a 1-byte type and a 2-byte length, so fewer than 3 remaining
        // bytes cannot hold another section.
        while (buffer.bytesLeft() >= 3) {
            val limit = buffer.limit
            val sectionType = buffer.readUnsignedByte()
            val sectionLength = buffer.readUnsignedShort()
            val nextSectionPosition = buffer.position + sectionLength
            var cue: SubtitleCue?
            if (nextSectionPosition > limit) {
                buffer.setPosition(limit)
                cue = null
            } else {
                if (sectionType != 128) {
                    when (sectionType) {
                        // Palette sections hold 2 header bytes and then 5 bytes per entry.
                        // Example: length 12 passes 12 % 5 == 2 and holds 12 / 5 = 2 entries.
                        20 -> if (sectionLength % 5 == 2) {
                            // Palette entries are stored as YCbCr plus alpha; convert them to ARGB.
                            buffer.skipBytes(2)
                            Arrays.fill(colors, 0)
                            // The palette is cleared first, so indices missing from this section
                            // read as 0.
                            val entryCount = sectionLength / 5
                            for (entry in 0 until entryCount) {
                                val index = buffer.readUnsignedByte()
                                val luma = buffer.readUnsignedByte()
                                val cr = buffer.readUnsignedByte()
                                val cb = buffer.readUnsignedByte()
                                val alpha = buffer.readUnsignedByte()
                                val y = luma.toDouble()
                                val crOffset = (cr - 128).toDouble()
                                val cbOffset = (cb - 128).toDouble()
                                // Example: Y = 128 with Cr = 128 and Cb = 128 gives offsets of 0,
                                // so R, G and B are all 128, clamped to 0..255, with alpha in the
                                // top byte.
                                val argb = (alpha shl 24) or
                                    (DataUtil.constrainValue((1.402 * crOffset + y).toInt(), 0, 255) shl 16) or
                                    (DataUtil.constrainValue((y - 0.34414 * cbOffset - crOffset * 0.71414).toInt(), 0, 255) shl 8)
                                colors[index] = DataUtil.constrainValue((cbOffset * 1.772 + y).toInt(), 0, 255) or argb
                            }
                            cueBuilder.colorsSet = true
                        }
                        // Type 21 carries bitmap data. The first fragment is marked by the top bit
                        // of its fourth byte, after the 3 skipped bytes.
                        21 -> if (sectionLength >= 4) {
                            buffer.skipBytes(3)
                            // Continuation fragments skip the header and append at the current
                            // data position.
                            val isBaseSection = (0x80 and buffer.readUnsignedByte()) != 0
                            var remaining = sectionLength - 4
                            var valid = true
                            if (isBaseSection) {
                                if (remaining < 7) {
                                    valid = false
                                } else {
                                    // The 24-bit total includes the 4 bytes of width and height,
                                    // so the data buffer is sized to total minus 4.
                                    var totalLength = buffer.readUnsignedInt24()
                                    if (totalLength < 4) {
                                        valid = false
                                    } else {
                                        cueBuilder.bitmapWidth = buffer.readUnsignedShort()
                                        cueBuilder.bitmapHeight = buffer.readUnsignedShort()
                                        totalLength -= 4
                                        bitmapData.reset(totalLength)
                                        // 11 is the 4 bytes already read plus the 3-byte total and
                                        // the 4-byte size.
                                        remaining = sectionLength - 11
                                    }
                                }
                            }
                            if (valid) {
                                val position = bitmapData.position
                                val dataLimit = bitmapData.limit
                                // Copies only what fits in the data buffer, so extra bytes in a
                                // fragment are dropped and never overflow it.
                                if (position < dataLimit && remaining > 0) {
                                    val count = min(remaining, dataLimit - position)
                                    buffer.readBytes(bitmapData.data, position, count)
                                    bitmapData.setPosition(position + count)
                                }
                            }
                        }
                        // Type 22 gives the plane size and the bitmap's position; sections shorter
                        // than 19 bytes are ignored.
                        22 -> if (sectionLength >= 19) {
                            cueBuilder.planeWidth = buffer.readUnsignedShort()
                            cueBuilder.planeHeight = buffer.readUnsignedShort()
                            buffer.skipBytes(11)
                            cueBuilder.bitmapX = buffer.readUnsignedShort()
                            cueBuilder.bitmapY = buffer.readUnsignedShort()
                        }
                    }
                    cue = null
                } else {
                    val dataLimit = bitmapData.limit
                    // A cue is built only when plane, size, palette and all the bitmap data are
                    // present and width * height fits in an Int. Example: a 65536 by 65536 bitmap
                    // is refused.
                    if (cueBuilder.planeWidth != 0 && cueBuilder.planeHeight != 0 && cueBuilder.bitmapWidth != 0 &&
                        cueBuilder.bitmapHeight != 0 && dataLimit != 0 && bitmapData.position == dataLimit && cueBuilder.colorsSet &&
                        cueBuilder.bitmapWidth.toLong() * cueBuilder.bitmapHeight <= Int.MAX_VALUE
                    ) {
                        // Decode the run-length encoded pixels through the palette.
                        bitmapData.setPosition(0)
                        val pixelCount = cueBuilder.bitmapWidth * cueBuilder.bitmapHeight
                        val pixels = IntArray(pixelCount)
                        var pixelIndex = 0
                        // Decoding stops at whichever comes first: the end of the pixel array or
                        // the end of the data.
                        while (pixelIndex < pixelCount && bitmapData.bytesLeft() > 0) {
                            val colorIndex = bitmapData.readUnsignedByte()
                            val next: Int
                            // A non-zero byte is one pixel whose palette index is that byte.
                            if (colorIndex != 0) {
                                next = pixelIndex + 1
                                pixels[pixelIndex] = colors[colorIndex]
                            } else {
                                val switchBits = bitmapData.readUnsignedByte()
                                // A zero control byte after the zero marker produces no pixels and
                                // only moves on in the data.
                                if (switchBits == 0) {
                                    continue
                                }
                                // Bit 0x40 makes the run length 14 bits wide, using the next byte
                                // as the low 8 bits; otherwise the low 6 bits are the length.
                                val runLength = if ((switchBits and 0x40) == 0) {
                                    switchBits and 0x3f
                                } else {
                                    ((switchBits and 0x3f) shl 8) or bitmapData.readUnsignedByte()
                                }
                                // Bit 0x80 means a palette index follows; without it the run uses
                                // palette entry 0. Example: 0x00 0x83 0x07 is 3 pixels of colour
                                // 7.
                                val color = if ((switchBits and 0x80) == 0) colors[0] else colors[bitmapData.readUnsignedByte()]
                                // Runs are clamped to the pixel count, so a run that is too long
                                // cannot write past the array.
                                next = min(runLength + pixelIndex, pixelCount)
                                Arrays.fill(pixels, pixelIndex, next, color)
                            }
                            pixelIndex = next
                        }
                        val bitmap = Bitmap.createBitmap(pixels, cueBuilder.bitmapWidth, cueBuilder.bitmapHeight, Bitmap.Config.ARGB_8888)
                        val bitmapX = cueBuilder.bitmapX.toFloat()
                        val planeWidth = cueBuilder.planeWidth.toFloat()
                        val bitmapY = cueBuilder.bitmapY.toFloat()
                        val planeHeight = cueBuilder.planeHeight.toFloat()
                        // Position and size are given as fractions of the plane. Example: a
                        // 480-pixel-wide bitmap at x = 720 on a 1920-wide plane has x 0.375 and
                        // width 0.25.
                        val widthFraction = cueBuilder.bitmapWidth / planeWidth
                        val heightFraction = cueBuilder.bitmapHeight / planeHeight
                        cue = SubtitleCue(
                            null, null, null, bitmap, bitmapY / planeHeight, 0, 0, bitmapX / planeWidth, 0,
                            Int.MIN_VALUE, -3.4028235E38f, widthFraction, heightFraction, false, -16777216,
                            Int.MIN_VALUE, 0.0f, 0
                        )
                    } else {
                        cue = null
                    }
                    // The end section clears the builder whether or not a cue was produced, so the
                    // next display set starts empty.
                    cueBuilder.planeWidth = 0
                    cueBuilder.planeHeight = 0
                    cueBuilder.bitmapX = 0
                    cueBuilder.bitmapY = 0
                    cueBuilder.bitmapWidth = 0
                    cueBuilder.bitmapHeight = 0
                    bitmapData.reset(0)
                    cueBuilder.colorsSet = false
                }
                // Jumps to the declared end of the section, skipping unread or unknown bytes.
                buffer.setPosition(nextSectionPosition)
            }
            if (cue != null) {
                list.add(cue)
            }
        }
        callback.accept(TimedCues(-9223372036854775807L, -9223372036854775807L, list))
    }

    /**
     * Only reports the fixed number 2.
     */
    override fun getVersion(): Int {
        return 2
    }
    /**
     * Creates the browser service around this helper and the stub, keeps it in state, and calls
     * onCreate on it right away.
     */
    fun startService() {
        val service: MediaBrowserService = BrowserServiceImpl(this, extra as LibraryServiceStub)
        state = service
        service.onCreate()
    }
    /**
     * Returns the longest duration over all dimensions, since the animation ends only when its
     * slowest dimension does.
     */
    override fun maxDistance(a: ValueVector, b: ValueVector, c: ValueVector): Long {
        val size = a.size()
        var result = 0L
        for (i in 0 until size) {
            result = max(result, (holder as SpecProvider).get(i).getDurationNanos(a.get(i), b.get(i), c.get(i)))
        }
        return result
    }
    /**
     * Computes each dimension's fling velocity at the given time and writes it into the reused
     * cache vector.
     */
    fun computeVelocityDelta(time: Long, a: ValueVector, b: ValueVector): ValueVector {
        if (cache == null) {
            cache = a.newVector()
        }
        val size = (cache as ValueVector).size()
        for (i in 0 until size) {
            val target = cache as ValueVector
            val decay = holder as SplineDecay
            val initialVelocity = b.get(i)
            val playTimeMillis = time / 1000000L
            val info = (decay.flingCalculator as FlingCalculator).flingInfo(initialVelocity)
            val duration = info.duration
            // The play time is turned from nanoseconds into milliseconds; a duration of 0 or less
            // uses progress 1.0, the end of the spline.
            val coefficient = FlingSpline.flingPosition(if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f).velocityCoefficient
            // Multiplying by 1000 turns distance per millisecond into distance per second.
            target.set(sign(info.initialVelocity) * coefficient * info.distance / duration * 1000.0f, i)
        }
        return cache as ValueVector
    }

    /**
     * Loads the post at the second URL and turns its media into a page, which is reported under
     * the first URL.
     */
    suspend fun fetchPage(first: String, second: String): MediaPage? {
        val session = holder as RedditSession
        // URLs without a post id are not handled here and give null.
        if (RedditParser.postId(second) == null) {
            return null
        }
        var post: RedditPost? = null
        try {
            var cookies = session.loadCookies()
            var attempt = 0
            // At most two attempts: one with the stored cookies and one after refreshing them.
            while (attempt < 2) {
                val builder = RedditSession.newRequest(second).newBuilder()
                val cookieHeader = cookies.headerFor(second)
                if (cookieHeader != null) {
                    builder.header("Cookie", cookieHeader)
                }
                val request = builder.build()
                val html = (extra as suspend (HttpRequest) -> String).invoke(request)
                post = RedditParser.parsePost(second, html)
                // Stops as soon as a post was parsed or the HTML is not a challenge page; a
                // non-challenge page without a post leaves post null.
                if (post != null || !RedditParser.isChallengePage(second, html)) {
                    break
                }
                // A challenge page that survives a cookie refresh means the request is blocked.
                if (attempt != 0) {
                    session.clearCookies(cookies)
                    throw ExtractionException(
                        BlockedError(Source.Reddit),
                        IOException("Reddit blocked by network security (anonymous page challenge)")
                    )
                }
                // The first challenge triggers a cookie refresh and one retry.
                cookies = session.refreshCookies(cookies)
                attempt++
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            // Network errors give null unless the coroutine was cancelled or the error chain
            // contains an abort.
            checkRethrow(e)
            return null
        } catch (e: ExtractionException) {
            val error = e.error
            // Blocked and unsupported errors always propagate, including the blocked error thrown
            // inside the loop above.
            if (error is BlockedError || error == UnsupportedError) {
                throw e
            }
            checkRethrow(e)
            return null
        }
        if (post == null) {
            return null
        }
        // Hosted video and external links go to their extractors; galleries are built here from
        // the image URLs.
        val page: MediaPage = when (val media = post.media) {
            is HostedVideo -> (state as HostedVideoExtractor).extract(media.url) as MediaPage
            is ExternalLink -> (cache as LinkExtractor).extract(media.url) as MediaPage
            is Gallery -> {
                val urls = media.imageUrls
                val thumbnail = urls.firstOrNull()
                val items = urls.map { url ->
                    val extension = url.substringAfterLast('.', url).lowercase(Locale.ROOT)
                    val mimeType = when (extension) {
                        "gif" -> "image/gif"
                        "png" -> "image/png"
                        "webp" -> "image/webp"
                        else -> "image/jpeg"
                    }
                    ImageItem(MediaSource(url, emptyMap(), DeliveryType.Progressive, mimeType, null, emptyList()))
                }
                MediaPage(first, "Reddit", post.title, post.description, null, thumbnail, items, null)
            }
        }
        // Pages with more than 50 items are refused with an error, not cut short.
        if (page.items.size > 50) {
            throw ExtractionException(TooManyItemsError)
        }
        // The post's own title and description win over the extractor's; the page URL is always
        // the first argument.
        val title = post.title ?: page.title
        val description = post.description ?: page.description
        return page.copy(url = first, title = title, description = description)
    }
    /**
     * Returns the URLs whose location and priority are not currently excluded, after first
     * dropping exclusions that have expired.
     */
    fun filterAvailable(list: List<Any?>): ArrayList<ServiceUrl> {
        val now = SystemClock.elapsedRealtime()
        // Both maps go from an excluded key to its expiry time in elapsedRealtime milliseconds.
        val excludedLocations = holder as HashMap<Any?, Any?>
        removeExpired(now, excludedLocations)
        val excludedPriorities = state as HashMap<Any?, Any?>
        removeExpired(now, excludedPriorities)
        val result = ArrayList<ServiceUrl>()
        for (item in list) {
            val url = item as ServiceUrl
            // Excluding either the location or the priority is enough to drop a URL.
            if (!excludedLocations.containsKey(url.serviceLocation) && !excludedPriorities.containsKey(url.priority)) {
                result.add(url)
            }
        }
        return result
    }
    /**
     * Runs when a controller's connection request has been decided. It registers the controller
     * and sends back a connection bundle, and the finally block notifies a disconnect on every
     * path that does not reach a successful send.
     */
    override fun onConnectRequest(value: Any?) {
        var result = value as ConnectionResult
        val caller = cache as ControllerCallback
        val impl = state as SessionImpl
        val stub = extra as SessionStub
        val pending = stub.pendingControllers
        val manager = stub.controllerRegistry
        val controller = holder as ControllerHandle
        // The controller leaves the pending set before any early return, so it is never left
        // pending.
        pending.remove(controller)
        var connected = false
        try {
            // A released session connects no one, and the finally block reports the disconnect.
            if (impl.isReleased()) {
                return
            }
            val controllerCb = controller.controllerCb as RemoteControllerCb
            val binder = controllerCb.controller.asBinder()
            val accepted = result.isAccepted
            if (!accepted && !controller.isTrusted) {
                return
            }
            // A rejected but trusted controller is still connected, with empty session and player
            // command sets.
            if (!accepted) {
                result = ConnectionResult(true, CommandSet.EMPTY, PlayerCommandSet.EMPTY, null, null, null)
            }
            // Repeated requests only log a warning; the controller is registered again with the
            // new commands.
            if (manager.isConnected(controller)) {
                Logger.w("MediaSessionStub", "Controller $controller has sent connection request multiple times")
            }
            manager.addController(binder, controller, result.sessionCommands, result.playerCommands)
            val futureManager = manager.getSequencedFutureManager(controller)
            if (futureManager == null) {
                Logger.w("MediaSessionStub", "Ignoring connection request from unknown controller info")
                return
            }
            impl.verifyApplicationThread()
            val playerWrapper = impl.playerWrapper
            val playerInfo = impl.playerInfo
            impl.verifyApplicationThread()
            val playerCommands = result.playerCommands
            // The player info snapshot is prepared and cached first, so the timeline and tracks
            // stored in the record match the snapshot that is sent.
            val snapshot = stub.cachePlayerInfo(stub.preparePlayerInfo(playerInfo))
            if (manager.isConnected(controller)) {
                val timeline = snapshot.timeline
                val tracks = snapshot.tracks
                manager.checkState()
                val record = manager.controllerRecords.get(controller) as ControllerRecord
                record.timeline = timeline
                record.tracks = tracks
            }
            val token = (impl.legacyStub.sessionCompat.impl as CompatSessionImpl).sessionToken.token
            impl.verifyApplicationThread()
            val sessionActivity = impl.sessionActivity
            // Custom layout, button preferences and session extras from the result override the
            // session's own; each falls back to the session value when null.
            var customLayout = result.customLayout
            if (customLayout == null) {
                impl.verifyApplicationThread()
                customLayout = impl.customLayout
            }
            var buttonPreferences = result.buttonPreferences
            if (buttonPreferences == null) {
                impl.verifyApplicationThread()
                buttonPreferences = impl.buttonPreferences
            }
            impl.verifyApplicationThread()
            val commandButtons = impl.commandButtons
            val sessionCommands = result.sessionCommands
            val availableCommands = playerWrapper.availableCommands()
            val tokenData = impl.sessionToken.data
            val extras = Bundle(tokenData.extras)
            var sessionExtras = result.sessionExtras
            if (sessionExtras == null) {
                impl.verifyApplicationThread()
                sessionExtras = impl.sessionExtras
            }
            val connectionBundle = ConnectionBundle(
                1011000300, 10, stub, sessionActivity, customLayout, buttonPreferences, commandButtons,
                sessionCommands, playerCommands, availableCommands, extras, sessionExtras, snapshot, token, null
            )
            // The session is checked again because it may have been released while the bundle was
            // being built.
            if (impl.isReleased()) {
                return
            }
            try {
                val sequence = futureManager.obtainNextSequenceNumber()
                val bundle: Bundle
                // An in-process controller gets the bundle object inside a binder, while a remote
                // one gets it serialized for its interface version.
                if (caller is LocalControllerCallback) {
                    bundle = Bundle()
                    bundle.putBinder(ConnectionBundle.KEY_BINDER, InProcessBinder(connectionBundle))
                } else {
                    bundle = connectionBundle.toBundle(controller.interfaceVersion)
                }
                caller.onConnected(sequence, bundle)
                connected = true
            } catch (e: RemoteException) {
            }
            if (connected && (!impl.restrictSystemControllers || !SessionImpl.isSystemController(controller))) {
                checkNotNull(impl.callback)
            }
        } finally {
            // A RemoteException or any early return leaves connected false, so the caller is told
            // it was disconnected.
            if (!connected) {
                StubUtils.notifyDisconnected(caller)
            }
        }
    }
    /**
     * A failed decision drops the pending controller and reports a disconnect, just like a
     * rejected connection.
     */
    override fun onError(error: Throwable) {
        (extra as SessionStub).pendingControllers.remove(holder as ControllerHandle)
        StubUtils.notifyDisconnected(cache as ControllerCallback)
    }
    /**
     * Runs the handler under the lock on extra, after replacing the cached snapshot when a new one
     * is given; a null argument keeps the previous snapshot.
     */
    fun updateSnapshot(arg: PlaybackSnapshot?, handler: (PlaybackState, PlaybackState) -> Unit) {
        val lock = extra as ReentrantLock
        try {
            lock.lock()
            if (arg != null) {
                cache = arg
            }
            // The handler receives the two states held in holder and state while the lock is still
            // held, so it must not wait on this lock itself.
            handler(holder as PlaybackState, state as PlaybackState)
        } finally {
            lock.unlock()
        }
    }
}
