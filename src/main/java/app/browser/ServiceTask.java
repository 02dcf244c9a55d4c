/*
 * Runs one of three deferred actions chosen by kind, casting four untyped arguments differently
 * per branch. Kind 0 prepares a BrowserRepository and hands a built result, or the caught failure,
 * to a continuation. Kind 1 updates a view and then starts an animator. Any other kind removes a
 * client's subscription, which the second constructor sets up with kind 2.
 */
package app.browser;

import android.animation.ValueAnimator;
import android.os.IBinder;
import android.os.Messenger;
import android.view.View;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import log.Logger;

import p3.d0_2;
import p3.z_2;

import r6.w2_2;

import request.Request;

import result.ResultBuilder;

import s6.l0_2;

public final class ServiceTask implements Runnable {
    /**
     * Selects the branch in run: 0 and 1 are explicit, and every other value falls through to
     * subscription removal.
     */
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    public ServiceTask(Object arg1, Object arg2, Object arg3, Object arg4, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public void run() {
        int kind = this.kind;
        Object arg2 = this.arg2;
        Object arg4 = this.arg4;
        Object arg1 = this.arg1;
        Object arg3 = this.arg3;
        boolean removed = false;
        switch (kind) {
            case 0:
                // The continuation gets the built value on success; if prepare, build or h throws,
                // the catch passes da.n_2.u(e) to h instead.
                za.g_2 continuation = (za.g_2) arg4;
                try {
                    BrowserRepository.prepare((BrowserRepository) arg1);
                    ResultBuilder builder = ResultBuilder.INSTANCE;
                    continuation.h(ResultBuilder.build((Request) arg2, (String) arg3).value);
                } catch (Throwable e) {
                    continuation.h(da.n_2.u(e));
                }
                return;
            case 1:
                z_2.h((View) arg1, (d0_2) arg2, (l0.j_2) arg3);
                ((ValueAnimator) arg4).start();
                return;
            default:
                // Drops the subscription for the given id, either entirely or only for the given token
                String str = (String) arg3;
                IBinder binder = ((Messenger) ((l0_2) arg1).a).getBinder();
                l0_2 binderImpl = (l0_2) arg4;
                // Connections are keyed by the caller's messenger binder, so an unknown caller
                // yields null and only a warning.
                s6.h_2 connection = (s6.h_2) ((w2_2) binderImpl.a).o.get(binder);
                if (connection != null) {
                    HashMap subscriptions = connection.f;
                    w2_2 mbServiceCompat = (w2_2) binderImpl.a;
                    IBinder token = (IBinder) arg2;
                    try {
                        // A null token drops every callback for the id. Otherwise only entries
                        // whose a is the same object as token are removed, and the id goes once
                        // its list is empty.
                        if (token == null) {
                            if (subscriptions.remove(str) != null) {
                                removed = true;
                            }
                        } else {
                            List list = (List) subscriptions.get(str);
                            if (list != null) {
                                Iterator it = list.iterator();
                                while (it.hasNext()) {
                                    if (token == ((o3.a_2) it.next()).a) {
                                        it.remove();
                                        removed = true;
                                    }
                                }
                                if (list.isEmpty()) {
                                    subscriptions.remove(str);
                                }
                            }
                        }
                    } finally {
                        // Cleared in finally, so the field is reset even when removal throws.
                        mbServiceCompat.p = null;
                    }
                    if (!removed) {
                        Logger.warn("MBServiceCompat", "removeSubscription called for " + str + " which is not subscribed");
                    }
                    return;
                } else {
                    Logger.warn("MBServiceCompat", "removeSubscription for callback that isn't registered id=" + str);
                    return;
                }
        }
    }

    /**
     * Fixes kind at 2 and stores each argument in the slot from which the default branch of run
     * casts it.
     */
    public ServiceTask(l0_2 binderImpl, l0_2 callbacks, String id, IBinder token) {
        this.kind = 2;
        this.arg4 = binderImpl;
        this.arg1 = callbacks;
        this.arg3 = id;
        this.arg2 = token;
    }
}
