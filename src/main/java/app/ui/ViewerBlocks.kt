/*
 * Holds two composable bodies chosen by kind and one dispose action for animated images.
 * ComposableBlock takes the composer and change flags and runs its body only when N allows it. The
 * body then either renders the position label from the pager and the extraction's media list, or
 * draws the back content under a condition. DisposableAction undoes an animated image's lifecycle
 * registration and stops its drawable.
 */
package app.ui

import android.graphics.drawable.Animatable
import app.dispatch.AnimatableLifecycleObserver
import app.media3.ExtractionResult
import io.github.cylaren.unfurlit.R
import s0.l2_2
import s0.r_2
import s0.x0_2

/**
 * The viewer's reached kinds of the merged ComposableBlock.java, which stays out of the build: 1 is the
 * gallery's "n / N" label, 2 draws the content behind the viewer only while its chrome shows.
 */
class ComposableBlock(val kind: Int, val first: Any?, val second: Any?) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val it = p1 as r_2
        // For example, flags 2 calls N(0, false) and flags 3 calls N(1, true).
        val flags = p2 as Int
        // The body runs only when N accepts bit 0 and whether the low two bits differ from 2.
        // Otherwise Q is called and no text is emitted.
        if (!it.N(flags and 1, (flags and 3) != 2)) {
            it.Q()
            return Unit
        }
        when (kind) {
            1 -> {
                val pages = first as z.y_2
                val media = second as ExtractionResult
                // The page index is zero-based, so the label gets k()+1. For example, the first of 5 items
                // passes 1 and 5.
                val text = f7.a_2.z(R.string.gallery_position, arrayOf<Any>(pages.k() + 1, media.media.size), it)
                p0.p2_2.b(text, androidx.compose.foundation.layout.a_2.i(e1.n_2.b, 14f, 8f), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (it.j(p0.u2_2.a) as p0.t2_2).m, it, 48, 0, 65532)
            }
            else -> {
                val backContent = first as a1.g_2
                // The value is read through l2_2 and cast to Boolean, so a state holding anything
                // else throws ClassCastException.
                val overlayHidden: l2_2 = second as x0_2
                // backContent is drawn only while the overlay shows. Each branch calls V with its own constant,
                // and p(false) runs after either branch.
                if (!(overlayHidden.value as Boolean)) {
                    it.V(125550936)
                    backContent.invoke(it, 0)
                } else {
                    it.V(-406989609)
                }
                it.p(false)
            }
        }
        return Unit
    }
}

/**
 * The viewer's reached kind of the merged DisposableAction.java, which stays out of the build: 1 stops an
 * animated image and removes its lifecycle observer.
 */
class DisposableAction(val owner: Any?, val firstArg: Any?, val secondArg: Any?, val kind: Int) : s0.g0_2 {

    /**
     * kind is not consulted. Every instance removes the observer first and then stops the
     * drawable, and a null secondArg skips the stop.
     */
    override fun a() {
        (owner as androidx.lifecycle.Lifecycle).removeObserver(firstArg as AnimatableLifecycleObserver)
        (secondArg as Animatable?)?.stop()
    }
}
