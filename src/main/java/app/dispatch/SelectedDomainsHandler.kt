package app.dispatch

import android.content.Context
import app.history.HistoryViewModel
import app.links.LinkVerifier

/**
 * The reached kinds of the merged ActionHandler.java, which stays out of the build: 6 is the function
 * reference HistoryViewModel::remove (its body, the launch of the removal, is HistoryViewModel.remove) and
 * 7 LinkVerifier::selectedDomains. g0_2 is its short renamed name.
 */
open class ActionHandler(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, extraFlags: Int, val kind: Int) :
    ra.h_2(arity, receiver, owner, name, signature, flags, extraFlags), qa.c_2 {

    override fun b(`object`: Any?): Any? = when (kind) {
        6 -> {
            (l as HistoryViewModel).remove((`object` as Number).toLong())
            ca.l_2.a
        }
        else -> (l as LinkVerifier).selectedDomains(`object` as Context)
    }
}

class g0_2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, extraFlags: Int, kind: Int) :
    ActionHandler(arity, receiver, owner, name, signature, flags, extraFlags, kind)
