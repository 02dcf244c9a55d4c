package app.animation

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.snapshots.Snapshot
import errors.chainFailures
import app.media3.ExtractionException
import app.media3.ExtractionResult
import extraction.HttpFailure
import extraction.NetworkUnavailable
import extraction.RateLimited
import extraction.ServiceUnavailable
import extraction.TimedOut
import extractor.FallbackExtractor
import extractor.PrimaryExtractor
import extractor.errorKindOf
import fallback.FallbackCoordinator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import reporting.ErrorReporter
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

/**
 * Holds an observer registration together with a channel whose signals trigger reads of the
 * animator duration scale. The observer is only registered for the length of one
 * watchAnimatorScale call.
 */
class AnimatorScaleWatcher(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val observer: ContentObserver,
    private val callback: Channel<Unit>,
    private val context: Context
) {
    suspend fun watchAnimatorScale(coroutine: FlowCollector<Float>) {
        // Registering before the loop means changes made from now on can reach the channel. The
        // finally block undoes the registration on cancellation, on a failing emit, or when the
        // channel closes.
        resolver.registerContentObserver(uri, false, observer)
        try {
            // Nothing is emitted until the first signal arrives. Each received Unit causes exactly
            // one read of the setting. The loop ends only when callback is closed.
            for (change in callback) {
                // Reads through context.contentResolver, not resolver. Returns 1f when the global
                // setting is absent.
                val scale = Settings.Global.getFloat(
                    context.contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE,
                    1f,
                )
                coroutine.emit(scale)
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
    }
}

/**
 * Extracts [id] with [primary]; a retryable failure falls back to the prefetched
 * or a fresh fallback extraction.
 */
suspend fun CoroutineScope.extractWithFallback(
    id: String,
    primary: PrimaryExtractor,
    reporter: ErrorReporter,
    fallbackExtractor: FallbackExtractor,
): ExtractionResult {
    val fallbackKey = FallbackCoordinator.fallbackKey(id)
    // Starts the fallback early so it is ready if the primary extraction fails
    val prefetch = if (fallbackKey != null) async { fallbackExtractor.extract(fallbackKey) } else null
    // The finally block cancels the prefetch on every exit path, so the async child never outlives
    // this call. Cancelling has no effect if the prefetch already completed.
    try {
        // Success paths return from the function directly. Only the catch branches give firstError
        // its value.
        val firstError: ExtractionException = try {
            val result = primary.extract()
            if (prefetch == null) {
                return result
            }
            // Passes the primary result, a lazy await of the prefetch, the reporter and 5000L to
            // FallbackCoordinator.combine.
            return FallbackCoordinator.combine(id, result, { prefetch.await() }, reporter, 5000L)
        } catch (e: ExtractionException) {
            e
        } catch (e: TimeoutCancellationException) {
            // TimeoutCancellationException is a CancellationException, so it must be caught before
            // the next branch. ensureActive rethrows if the caller itself was cancelled. Otherwise
            // the timeout becomes TimedOut, which is thrown directly and never falls back.
            currentCoroutineContext().ensureActive()
            throw ExtractionException(TimedOut, e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Any other throwable is classified by errorKindOf, so it can still qualify for
            // fallback.
            ExtractionException(errorKindOf(e), e)
        }

        val kind = firstError.kind
        // Only these four kinds fall back, with HttpFailure matched by type. For example, TimedOut
        // or any unlisted kind is rethrown unchanged.
        if (kind != NetworkUnavailable && kind != ServiceUnavailable && kind != RateLimited && kind !is HttpFailure) {
            throw firstError
        }
        try {
            // A started prefetch is awaited. Without one, a fresh extraction runs with id rather
            // than fallbackKey.
            return prefetch?.await() ?: fallbackExtractor.extract(id)
        } catch (e: ExtractionException) {
            reporter.report(e)
            // The fallback failure is reported, and both failures are thrown together, with the
            // primary error first.
            throw chainFailures(firstError, e)
        } catch (e: TimeoutCancellationException) {
            currentCoroutineContext().ensureActive()
            // A fallback timeout surfaces only the primary error and is not reported.
            throw firstError
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            reporter.report(e)
            throw chainFailures(firstError, ExtractionException(errorKindOf(e), e))
        }
    } finally {
        prefetch?.cancel()
    }
}

/**
 * Each Ref's element is read once, when the call starts. Later reassignments are not seen by
 * o7.f_2.a.
 */
suspend fun runEngine(
    engine: o7.f_2,
    source: Ref.ObjectRef<l7.i_2>,
    components: Ref.ObjectRef<g7.c_2>,
    request: w7.g_2,
    data: Any?,
    options: Ref.ObjectRef<w7.n_2>,
    eventListener: g7.e_2,
): Any? = o7.f_2.a(engine, source.element, components.element, request, data, options.element, eventListener)

suspend fun executeAndCache(
    engine: o7.f_2,
    request: w7.g_2,
    data: Any?,
    options: w7.n_2,
    eventListener: g7.e_2,
    cacheKey: r7.a_2?,
    chain: o7.i_2?,
): w7.p_2 {
    val result = o7.f_2.b(engine, request, data, options, eventListener)

    // Registers the component callbacks once while the owner is still alive
    val callbacks = engine.b
    // Locking on callbacks makes the check and assignment of callbacks.e atomic. This way
    // registerComponentCallbacks runs at most once while e stays set.
    synchronized(callbacks) {
        // callbacks.b holds a WeakReference. If its referent has been collected, callbacks.f()
        // runs instead of the registration.
        val owner = (callbacks.b as WeakReference<*>).get() as g7.r_2?
        if (owner != null) {
            if (callbacks.e as Context? == null) {
                val appContext = owner.a.a
                callbacks.e = appContext
                appContext.registerComponentCallbacks(callbacks.d as a8.b_2)
            }
        } else {
            callbacks.f()
        }
    }

    val loader = engine.d
    var cached = false
    // A memory-cache write happens only when cacheKey is non-null, request.k.l is true and
    // result.a.c() is true.
    if (cacheKey != null && request.k.l && result.a.c()) {
        val memoryCache = (loader.l_3 as g7.r_2).c()
        if (memoryCache != null) {
            val extras: MutableMap<String, Any> = LinkedHashMap()
            extras["coil#is_sampled"] = result.b
            val diskCacheKey = result.d
            if (diskCacheKey != null) {
                extras["coil#disk_cache_key"] = diskCacheKey
            }
            val image = result.a
            val frozenExtras = f7.a_2.B(extras)
            synchronized(memoryCache.c) {
                val size = image.e()
                // A negative size throws IllegalStateException before anything is written, so
                // cached stays false.
                check(size >= 0L) { "Image size must be non-negative: $size" }
                memoryCache.a.b(cacheKey, image, frozenExtras, size)
                cached = true
            }
        }
    }
    // The cache key is returned only if the write succeeded. The last flag is true only for a
    // non-null chain whose a is true.
    return w7.p_2(
        result.a,
        request,
        result.c,
        if (cached) cacheKey else null,
        result.d,
        result.b,
        chain != null && chain.a,
    )
}

/**
 * Emits the value of [block], then emits it again whenever an applied snapshot
 * changes one of the states it read and the new value differs.
 */
suspend fun <T> FlowCollector<T>.emitSnapshotChanges(block: () -> T) {
    // Collects every state object read by the most recent run of block. It is cleared before each
    // re-run.
    val readSet = MutableScatterSet<Any>()
    val readObserver: (Any) -> Unit = { readSet.add(it) }
    val appliedChanges = Channel<Set<Any>>(Channel.UNLIMITED)
    // Registered before the first run, so changes applied meanwhile are still queued. UNLIMITED
    // capacity means trySend never fails.
    val observerHandle = Snapshot.registerApplyObserver { changed, _ -> appliedChanges.trySend(changed) }
    try {
        val firstSnapshot = Snapshot.takeSnapshot(readObserver)
        var lastValue = try {
            firstSnapshot.enter(block)
        } finally {
            firstSnapshot.dispose()
        }
        // The first value is always emitted.
        emit(lastValue)
        while (true) {
            var found = false
            // Suspends until at least one change set has been applied.
            var changed = appliedChanges.receive()
            // Drains all pending change sets before re-running the block
            while (true) {
                found = found || readSet.any { it in changed }
                // Draining stops when tryReceive finds nothing. For example, three queued sets
                // with one match cause a single re-run.
                changed = appliedChanges.tryReceive().getOrNull() ?: break
            }
            if (found) {
                readSet.clear()
                val snapshot = Snapshot.takeSnapshot(readObserver)
                val newValue = try {
                    snapshot.enter(block)
                } finally {
                    snapshot.dispose()
                }
                // Compared with equals, so a recomputed but equal value emits nothing.
                if (newValue != lastValue) {
                    lastValue = newValue
                    emit(newValue)
                }
            }
        }
    } finally {
        // The loop ends only through cancellation or an exception from emit. Either way, the apply
        // observer is removed.
        observerHandle.dispose()
    }
}
