/*
 * Holds four shared top-level instances and two scrolling helpers: one runs a block on r1_2 with
 * j0_2.Default and wraps the value it leaves in scrollBlock, and the other builds a
 * ScrollableElement from its arguments.
 */
@file:JvmName("a_2")

package androidx.compose.foundation.gestures

import c0.s1_2
import c0.z1_2
import e1.q_2
import k1.b_2
import p.j0_2
import app.work.c1_2
import app.work.d1_2
import app.work.e1_2
import app.work.f1_2
import app.work.r1_2
import app.work.w0_2
import sa.r_2
import t.i_2

@JvmField
val a = c1_2(0)

@JvmField
val b = e1_2()

@JvmField
val c = d1_2()

@JvmField
val d = f1_2()

suspend fun a(
    scrollBy: r1_2,
    availableVelocity: Long
): b_2 {
    val scrollBlock = r_2()
    scrollBy.f(j0_2.Default, s1_2(scrollBy, availableVelocity, scrollBlock, null, 3))
    // Reads k only after f returns, so the result reflects whatever the s1_2 block stored in
    // scrollBlock.
    return b_2(scrollBy.h(scrollBlock.k))
}

fun b(
    state: z1_2,
    orientation: w0_2,
    enabled: Boolean,
    reverseDirection: Boolean,
    interactionSource: i_2?
): q_2 {
    return ScrollableElement(state, orientation, enabled, reverseDirection, interactionSource)
}
