/*
 * A FunctionReferenceImpl that is also a Function0, bound to a NavViewModel receiver and choosing
 * the method from kind at call time.
 */
package app.dispatch

import app.navigation.NavViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function references to NavViewModel's methods (FunctionReferenceImpl and Function0), chosen by kind: 10 is
 * leaveHistory, 11 and 12 are showHistory.
 */
class Function0Impl(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, extraFlags: Int, @JvmField val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    override fun invoke(): Any? {
        val navViewModel = receiver as NavViewModel
        // Only kind 10 leaves the history; 11, 12 and any other value call showHistory.
        if (kind == 10) {
            navViewModel.leaveHistory()
        } else {
            navViewModel.showHistory()
        }
        return Unit
    }
}
