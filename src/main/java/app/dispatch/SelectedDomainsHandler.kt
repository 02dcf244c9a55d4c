package app.dispatch

import android.content.Context
import app.links.LinkVerifier

/**
 * The reached kind of the merged ActionHandler.java, which stays out of the build: 7 is the function
 * reference LinkVerifier::selectedDomains.
 */
class ActionHandler(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, extraFlags: Int, val kind: Int) :
    ra.h_2(arity, receiver, owner, name, signature, flags, extraFlags), qa.c_2 {

    override fun b(`object`: Any?): Any? = (l as LinkVerifier).selectedDomains(`object` as Context)
}
