/*
 * Holds the viewer's small callbacks, each a function object whose int selector or fixed body
 * determines what it does. CallbackHandler, ResultDispatcher and RetryHandler all act on the same
 * GalleryViewModel state: stateFlow and mutableStateFlow for what is shown, and recordedEntry,
 * loaded and loadJob for what has started. CallbackHandler starts at most one playback load and
 * stores its job in loadJob. ResultDispatcher case 16 cancels that job and clears the view model
 * before navigating Home. The remaining classes build media keys, graphics-layer values, a zoom
 * test and a lifecycle hook from captured values.
 */
package app.dispatch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelKt
import app.media.player.PlaybackResume
import app.media3.AudioMedia
import app.media3.ExtractionResult
import app.media3.ImageMedia
import app.media3.VideoMedia
import app.navigation.Destination
import app.navigation.NavViewModel
import android.graphics.drawable.Animatable
import app.ui.DisposableAction
import kotlinx.coroutines.launch
import s0.b1_2
import s0.l2_2
import s0.x0_2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The viewer's reached kinds of merged lambda classes that stay out of the build, each under the class name
 * its callers use: ResultDispatcher.java (0, 16), DispatchLambda.java (0, 1), CallbackHandler.java (0),
 * LambdaDispatcher.kt (0, 1 as GalleryLambda; 2 as GestureLambdas), FunctionDispatcher.java (0 as
 * ItemSelectAdapter), SwitchFunction.kt (0-2 as SemanticsLambdas) and PlayerFactory.kt (0 as
 * AnimationLifecycleEffect); and the function reference RetryHandler (GalleryViewModel::retry).
 */
class ResultDispatcher(@JvmField val caseIndex: Int, @JvmField val target: Any?, @JvmField val payload: Any?) : Function0<Any?> {

    /**
     * Cases other than 0 and 16 throw IllegalArgumentException, so a wrong selector fails on its
     * first use.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val callback = target as Function1<Any?, Any?>
                // payload must be a PlaybackReadyState. Only its extraction goes to the callback,
                // and the callback's return value is dropped.
                callback.invoke((payload as PlaybackReadyState).extraction)
            }
            16 -> {
                val viewModel = target as GalleryViewModel
                val navigator = payload as NavViewModel

                // The old load job is cancelled before its reference and the recorded entry are
                // cleared, so it cannot publish into the reset state.
                viewModel.loadJob?.cancel(null)

                viewModel.loadJob = null
                viewModel.recordedEntry = null

                // Removing the sourceUrl key means the saved state no longer holds the last link
                // once the reset finishes.
                viewModel.savedState.remove<Any?>("sourceUrl")

                // The state flow is reset to idle before navigating Home, so Home never sees
                // the old gallery state.
                viewModel.mutableStateFlow.value = IdleState.INSTANCE

                navigator.navigateTo(Destination.Home)
            }
            else -> throw IllegalArgumentException("ResultDispatcher case $caseIndex")
        }
        return Unit
    }
}

class DispatchLambda(val kind: Int, val first: Any?, val second: Any?) : Function1<Any?, Any?> {

    /**
     * Kinds other than 0 and 1 throw IllegalArgumentException.
     */
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            val predicate = first as Function2<Any?, Any?, Any?>
            // A wrong type here throws ClassCastException on each call, not at construction.
            val target = second as PlaybackReadyState
            val item = o as PlaybackResume
            // The predicate gets the target's value first and the item second.
            predicate.invoke(target.extraction, item) as Boolean
        }
        1 -> {
            val scaleState = first as b1_2
            val offsetState: l2_2 = second as x0_2
            val graphicsLayerScope = o as l1.e0_2
            // The same scale goes to both axes, so the layer keeps its aspect ratio.
            graphicsLayerScope.f(scaleState.g())
            graphicsLayerScope.h(scaleState.g())
            // The offset packs two floats in one long: the high 32 bits hold x and the low 32
            // bits hold y. For example, 0x3F800000_40000000 gives x = 1.0 and y = 2.0.
            graphicsLayerScope.n(java.lang.Float.intBitsToFloat(((offsetState.value as k1.b_2).a shr 32).toInt()))
            graphicsLayerScope.q(java.lang.Float.intBitsToFloat(((offsetState.value as k1.b_2).a and 0xffffffffL).toInt()))
            Unit
        }
        else -> throw IllegalArgumentException("DispatchLambda kind $kind")
    }
}

class CallbackHandler(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, extraFlags: Int, val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    override fun invoke(`object`: Any?, object2: Any?): Any? {
        val p0 = `object` as ExtractionResult
        val p1 = object2 as PlaybackResume
        val viewModel = receiver as GalleryViewModel
        // getOrNull returns null for an index past the end. That null fails the VideoMedia test
        // below, so the method returns false instead of throwing.
        val index = p1.mediaIndex
        val result = viewModel.stateFlow.value as? PlaybackReadyState
        // This returns false unless the shown state holds this exact extraction instance, no load
        // has started yet, and the item at index is a VideoMedia.
        if (result == null || result.extraction !== p0 || viewModel.loaded || p0.media.getOrNull(index) !is VideoMedia) {
            return false
        }
        // loaded is set before launching, so every later call returns false and the load runs at
        // most once.
        viewModel.loaded = true
        // The new state keeps the shown extraction and playbackResume, and adds index as the
        // selected position.
        val state = PlaybackReadyState(result.extraction, result.playbackResume, index as Int?)
        // The state carrying the selected index is published before the load job starts.
        viewModel.mutableStateFlow.value = state
        // ResumableLambda receives the view model, both arguments and the state just published. It
        // runs in viewModelScope.
        val refresh = ResumableLambda(viewModel, p0, p1, state, null)
        // The job is stored so that ResultDispatcher case 16 can cancel it.
        viewModel.loadJob = ViewModelKt.getViewModelScope(viewModel).launch { refresh(this) }
        return true
    }
}

class GalleryLambda(val kind: Int, val captured: Any?) : Function1<Any?, Any?> {

    /**
     * Any kind other than 0 takes the else branch.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        // Key of a media entry: index, type and source
        0 -> {
            val ext = captured as ExtractionResult
            // arg must be an Int index inside ext.media; an out-of-range index throws. The index
            // is part of the key so the same source appearing twice still gives two distinct keys,
            // e.g. index 2 of a video gives "2:video:" plus its source value.
            val m = ext.media[arg as Int]
            val src = when (m) {
                is VideoMedia -> "video:${m.videoSource.url}"
                is ImageMedia -> "image:${m.source.url}"
                is AudioMedia -> "audio:${m.source.url}"
                else -> throw NoWhenBranchMatchedException()
            }
            "$arg:$src"
        }
        else -> {
            // arg must be an l2.k_2 and captured a String, or the casts throw ClassCastException.
            l2.v_2.b(arg as l2.k_2, captured as String)
            Unit
        }
    }
}

class GestureLambdas(val kind: Int, val captured: Any?) : Function1<Any?, Any?> {

    /**
     * Returns true only when captured's g() is strictly above 1. For example, 1.0 gives false and
     * 1.01 gives true.
     */
    override fun invoke(arg: Any?): Any? = (captured as b1_2).g() > 1f
}

class ItemSelectAdapter(val kind: Int, val target: Any?) : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        // target must be a Function1; otherwise this cast throws ClassCastException.
        val onSelect = target as Function1<Any?, Any?>
        // The Long and Boolean arguments are wrapped with a leading 0 before being handed
        // to onSelect. Its return value is passed straight back.
        return onSelect.invoke(PlaybackResume(0, first as Long, second as Boolean))
    }
}

class SemanticsLambdas(val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        // Every instance behaves the same whatever its kind: it casts the argument to l2.k_2 and
        // passes it to l2.v_2.c.
        l2.v_2.c(o as l2.k_2)
        return Unit
    }
}

/**
 * Lifecycle-bound start/stop of an [Animatable] held in [second].
 */
class AnimationLifecycleEffect(val first: Lifecycle, val second: x0_2, val flag: Boolean) : Function1<Any?, Any?> {

    // Starts or stops the animation with the lifecycle; returns the dispose handle
    override fun invoke(arg: Any?): Any? {
        val lifecycleOwner = first
        val remembered: l2_2 = second
        // A null value is allowed. In that case the start and stop calls below do nothing, but the
        // observer is still registered and handed to DisposableAction.
        val animatable = remembered.value as Animatable?
        val observer = AnimatableLifecycleObserver(flag, lifecycleOwner, animatable)
        // The observer is added before the first start or stop, so it is in place before this call
        // changes the animation.
        lifecycleOwner.addObserver(observer)
        // The animation starts only when flag is set and the state is at least STARTED; in every other
        // case it is stopped, so an animation left running stops here. The returned action
        // holds the observer for disposal.
        if (flag && lifecycleOwner.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            animatable?.start()
        } else {
            animatable?.stop()
        }
        return DisposableAction(lifecycleOwner, observer, animatable, 1)
    }
}

/**
 * The function reference GalleryViewModel::retry.
 */
class RetryHandler(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, extraFlags: Int, val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    override fun invoke(): Any? {
        (receiver as GalleryViewModel).retry()
        return Unit
    }
}
