package app.dispatch

import app.history.HistoryViewModel

/**
 * No-argument function references of the history screen, chosen by kind: 13 is HistoryViewModel::clear;
 * 14, 16 and 17 are LazyPagingItems::retry (the empty list's retry button, the list's header and footer).
 */
class f0_2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, extraFlags: Int, val kind: Int) :
    ra.h_2(arity, receiver, owner, name, signature, flags, extraFlags), qa.a_2 {

    override fun a(): Any? {
        if (kind == 13) {
            (l as HistoryViewModel).clear()
        } else {
            (l as v6.b_2).retry()
        }
        return Unit
    }
}
