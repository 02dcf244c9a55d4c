/*
 * Packs many small callbacks into one function object: the variant fixed at construction picks a
 * branch in invoke, and each branch casts its argument to the type it expects.
 */
package app.ui.actions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.media3.ui.PlayerView
import ga.f_2
import l2.k_2
import l2.v_2
import t6.c0_2
import w2.e_2
import wb.g_2
import app.state.m_2
import app.state.s_2
import y.v0_2
import za.p_2

class ActionDispatcher(private val variant: Int) : (Any?) -> Any? {

    /**
     * The owner argument is not stored, so only variant shapes behaviour.
     */
    constructor(variant: Int, owner: m_2) : this(variant)

    override fun invoke(input: Any?): Any? {
        return when (variant) {
            0 -> input == null
            1 -> {
                val entry = input as g_2
                w3.b_2.c(entry.a)
            }
            2 -> {
                input as g_2
                true
            }
            3 -> {
                input as Int
                null
            }
            4 -> {
                // Uses the first two elements in order, so [3, 7] gives s_2(3, 7).
                val list = input as List<Int>
                s_2(list[0], list[1])
            }
            5 -> {
                input as v0_2
                Unit
            }
            7 -> {
                v_2.c(input as k_2)
                Unit
            }
            8 -> {
                (input as PlayerView).player = null
                Unit
            }
            9 -> {
                v_2.c(input as k_2)
                Unit
            }
            // Yields null when the throwable has no cause.
            10 -> (input as Throwable).cause
            11 -> {
                val view = input as PlayerView
                view.visibility = View.INVISIBLE
                view.keepScreenOn = false
                view.setControllerVisibilityListener(null as c0_2?)
                view.player = null
                Unit
            }
            12 -> {
                v_2.c(input as k_2)
                Unit
            }
            13 -> {
                // Index 0 must be an Int page and index 1 a Float offset.
                val list = input as List<*>
                val page = list[0] as Int
                val pageOffset = list[1] as Float
                z.b_2(page, pageOffset, e_2(6, list))
            }
            else -> (input as f_2) as? p_2
        }
    }
}
