package app.dispatch

import app.navigation.NavViewModel

/**
 * Function references to NavViewModel's methods (FunctionReferenceImpl and Function0), chosen by kind: 10 is
 * leaveHistory, 11 and 12 are showHistory.
 */
class Function0Impl(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, extraFlags: Int, @JvmField val kind: Int) :
    ra.Casts(arity, receiver, owner, name, signature, flags, extraFlags), qa.Lambda0 {

    override fun invoke(): Any? {
        val navViewModel = l as NavViewModel
        if (kind == 10) {
            navViewModel.leaveHistory()
        } else {
            navViewModel.showHistory()
        }
        return Unit
    }
}
