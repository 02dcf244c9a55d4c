package da;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import kotlin.ResultKt;

/**
 * Stand-in for a renamed mix of helpers: u and X are kotlin-stdlib's createFailure and throwOnFailure,
 * handed on to the real functions; O is ArraysKt.asList; T is AndroidX's ContextCompat.registerReceiver.
 */
public final class n_2 {
    private n_2() {
    }

    public static Object u(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static java.util.List O(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }

    public static void X(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * The export flags (4 is RECEIVER_NOT_EXPORTED) reach Android from API 33, which knows them.
     */
    public static Intent T(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        if (Build.VERSION.SDK_INT >= 33) {
            return context.registerReceiver(receiver, filter, flags);
        }
        return context.registerReceiver(receiver, filter);
    }
}
