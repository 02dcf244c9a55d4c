/*
 * One Runnable type whose run and toString switch on kind, with two Object slots whose roles
 * change per branch. Kind 0 passes a Future's failure to a callback's g or its value to h. Kind 1
 * reads a Process's output and resumes a continuation with it. Kind 2 runs tasks taken from a
 * dispatcher in a loop. Kind 3 gives a session token to a media browser connection. Any other kind
 * unlinks a Messenger binder from its death recipient.
 */
package app.session;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Messenger;
import android.service.media.MediaBrowserService;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import r6.w2_2;

import s6.l0_2;

import app.session.u_2;

public final class TaskRunnable implements Runnable {
    public final int kind;
    /**
     * Not final, because kind 2 replaces it with each next task it runs.
     */
    public Object subject;
    public final Object receiver;

    public TaskRunnable(int kind, Object subject, Object receiver) {
        this.kind = kind;
        this.subject = subject;
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int index = 0;
        switch (kind) {
            case 0:
                {
                    u_2 callback = (u_2) this.receiver;
                    Future future = (Future) this.subject;
                    // A z8.a_2 future is checked first; a non-null throwable from f4.k_2.C goes to
                    // g and the value is never read.
                    if (future instanceof z8.a_2) {
                        Throwable failure = f4.k_2.C((z8.a_2) future);
                        if (failure != null) {
                            callback.g(failure);
                            return;
                        }
                    }
                    Object value;
                    try {
                        // An ExecutionException is unwrapped so that g gets its cause, and any
                        // other throwable goes to g as is. h runs only when ta.a_2.y returns
                        // normally.
                        value = ta.a_2.y(future);
                    } catch (ExecutionException e) {
                        callback.g(e.getCause());
                        return;
                    } catch (Throwable e) {
                        callback.g(e);
                        return;
                    }
                    callback.h(value);
                    return;
                }
            case 1:
                {
                    za.g_2 continuation = (za.g_2) this.receiver;
                    Process process = (Process) this.subject;
                    try {
                        Object marker = e9.f_2.b;
                        InputStream inputStream = process.getInputStream();
                        ra.j_2.d(inputStream, "getInputStream(...)");
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        // After 32 full reads the stream holds 2097152 bytes. On the next read
                        // remaining is 1, so one byte is kept, and every later read finds
                        // remaining 0 and is discarded.
                        byte[] buffer = new byte[65536];
                        // Drains the whole output but keeps at most 2097153 bytes of it.
                        while (true) {
                            int read = inputStream.read(buffer);
                            if (read < 0) {
                                break;
                            }
                            int remaining = 2097153 - stream.size();
                            if (remaining > 0) {
                                stream.write(buffer, 0, Math.min(read, remaining));
                            }
                        }
                        String output = stream.toString(xa.a_2.a.name());
                        ra.j_2.d(output, "toString(...)");
                        process.waitFor();
                        continuation.h(output);
                    } catch (Throwable e) {
                        // On any failure the continuation gets da.n_2.u(e) instead. If that call
                        // also throws, the process is destroyed before rethrowing; otherwise
                        // destroy runs after the try.
                        try {
                            continuation.h(da.n_2.u(e));
                        } catch (Throwable e2) {
                            process.destroy();
                            throw e2;
                        }
                    }
                    process.destroy();
                    return;
                }
            case 2:
                try {
                    // Each task's throwable goes to za.v_2.p rather than ending the loop. P then
                    // supplies the next task, and null ends the run.
                    while (true) {
                        try {
                            ((Runnable) this.subject).run();
                        } catch (Throwable e) {
                            za.v_2.p(ga.i_2.k, e);
                        }
                        Runnable next = ((eb.g_2) this.receiver).P();
                        if (next == null) {
                            return;
                        }
                        this.subject = next;
                        // After 16 tasks in a row, give the thread back if the dispatcher asks for it.
                        if (++index >= 16) {
                            eb.g_2 dispatcher = (eb.g_2) this.receiver;
                            if (eb.a_2.j(dispatcher.n, dispatcher)) {
                                eb.g_2 current = (eb.g_2) this.receiver;
                                eb.a_2.i(current.n, current, this);
                                return;
                            }
                        }
                    }
                } catch (Throwable e) {
                    // Anything escaping the loop decrements the dispatcher's r through
                    // decrementAndGet inside synchronized(q) before being rethrown.
                    eb.g_2 dispatcher = (eb.g_2) this.receiver;
                    synchronized (dispatcher.q) {
                        eb.g_2.r.decrementAndGet(dispatcher);
                    }
                    throw e;
                }
            case 3:
                {
                    c4.d_2 connection = (c4.d_2) this.receiver;
                    s6.f0_2 token = (s6.f0_2) this.subject;
                    ArrayList pending = (ArrayList) connection.k;
                    // Each pending Bundle gets the session binder under extra_session_binder, but
                    // only when token.a() is non-null. A non-empty list is cleared either way, and
                    // setSessionToken always runs.
                    if (!pending.isEmpty()) {
                        IInterface session = token.a();
                        if (session != null) {
                            int size = pending.size();
                            while (index < size) {
                                Object extras = pending.get(index);
                                index++;
                                ((Bundle) extras).putBinder("extra_session_binder", session.asBinder());
                            }
                        }
                        pending.clear();
                    }
                    MediaBrowserService service = (s6.i_2) connection.l;
                    service.setSessionToken(token.l);
                    return;
                }
            default:
                {
                    // The subject's Messenger binder is removed from the receiver's o map. If an
                    // entry existed, its recipient is unlinked with flags 0; a missing entry is
                    // ignored.
                    IBinder binder = ((Messenger) ((l0_2) this.subject).a).getBinder();
                    s6.h_2 deathRecipient = (s6.h_2) ((w2_2) ((l0_2) this.receiver).a).o.remove(binder);
                    if (deathRecipient != null) {
                        binder.unlinkToDeath(deathRecipient, 0);
                    }
                    return;
                }
        }
    }

    @Override
    public final String toString() {
        // Only kind 0 builds its own string: an l0.j_2 holder is linked after helper.n and given
        // the callback. Other kinds fall back to Object.toString.
        switch (this.kind) {
            case 0:
                a1.o_2 helper = new a1.o_2(TaskRunnable.class.getSimpleName(), 19);
                u_2 callback = (u_2) this.receiver;
                l0.j_2 holder = new l0.j_2(22, false);
                ((l0.j_2) helper.n).l = holder;
                helper.n = holder;
                holder.m = callback;
                return helper.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Takes receiver before subject; the boolean is not read.
     */
    public TaskRunnable(int kind, Object receiver, Object subject, boolean reversed) {
        this.kind = kind;
        this.receiver = receiver;
        this.subject = subject;
    }
}
