/*
 * Passes uncaught exceptions on to the platform's uncaught-exception pre-handler, found by
 * reflection on Thread only on API levels 26 and 27. The reflective lookup runs once, and its
 * result, a Method or null, is cached in _preHandler for later calls.
 */
package app.ui2;

import android.os.Build;

import ga.h_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import za.q_2;
import za.r_2;

/** Forwards uncaught exceptions to the platform's pre-handler on API 26 and 27. */
public final class UncaughtPreHandler extends ga.a_2 implements r_2 {
    // Holds this until the lookup has run, then the found method or null.
    private volatile Object _preHandler = this;

    public UncaughtPreHandler() {
        super(q_2.k);
    }

    @Override
    public final void t(final h_2 context, final Throwable t) throws IllegalAccessException, InvocationTargetException {
        if (Build.VERSION.SDK_INT < 26 || Build.VERSION.SDK_INT >= 28) {
            return;
        }
        // A cached value equal to this means no lookup has run yet; after one, a failed lookup
        // stays null and is not retried.
        final Object cached = this._preHandler;
        Method method;
        if (cached != this) {
            method = (Method)cached;
        }
        else {
            try {
                method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", (Class[])new Class[0]);
                // Only a public static method is kept, since it is invoked below with a null
                // receiver and no arguments.
                if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                    method = null;
                }
            }
            catch (Throwable t2) {
                method = null;
            }
            this._preHandler = method;
        }
        Object invoke;
        if (method != null) {
            invoke = method.invoke((Object)null, new Object[0]);
        }
        else {
            invoke = null;
        }
        // A null or non-handler result means no pre-handler, and the exception is then not
        // forwarded anywhere.
        final Thread.UncaughtExceptionHandler uncaughtExceptionHandler = (invoke instanceof Thread.UncaughtExceptionHandler) ? ((Thread.UncaughtExceptionHandler)invoke) : null;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), t);
        }
    }
}
