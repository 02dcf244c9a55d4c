/*
 * A bound no-argument function reference whose invoke casts the receiver according to kind and
 * calls one method on it.
 */
package app.dispatch

import app.history.HistoryViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * No-argument function references of the history screen, chosen by kind: 13 is HistoryViewModel::clear;
 * 14, 16 and 17 are LazyPagingItems::retry (the empty list's retry button, the list's header and footer).
 */
class HistoryFunctionReferences(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, extraFlags: Int, val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    override fun invoke(): Any? {
        // Any kind other than 13 casts the receiver to v6.b_2 and calls retry, so the receiver's
        // type must match the kind.
        if (kind == 13) {
            (receiver as HistoryViewModel).clear()
        } else {
            (receiver as v6.b_2).retry()
        }
        return Unit
    }
}
