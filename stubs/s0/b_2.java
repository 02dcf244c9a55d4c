package s0;

import java.util.Arrays;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Stand-in for Compose runtime's statics under their renamed names: Updater.set (v), updateChangedFlags (x),
 * mutableStateOf (r), rememberUpdatedState (u), LaunchedEffect (g, f), DisposableEffect (e, d, c) and SideEffect (h).
 */
public final class b_2 {
    private b_2() {
    }

    // Updater.set: the setter applies the value to the node being composed.
    public static void v(Object value, d2.i_2 setter, r_2 composer) {
        // Applied on every pass; Compose's Updater.set applies only when the node is new or the
        // value differs from the last one set.
        setter.apply(composer.node(), value);
    }

    public static int x(int flags) {
        // Flags pass through unchanged; Compose's updateChangedFlags recodes the changed bits.
        return flags;
    }

    public static f1_2 r(Object value) {
        return new f1_2(value);
    }

    public static x0_2 u(Object value, r_2 composer) {
        Object state = composer.K();
        if (state == n_2.a) {
            state = new f1_2(value);
            composer.f0(state);
        }
        ((f1_2) state).update(value);
        return (x0_2) state;
    }

    /** A remembered effect: launched or run when it enters the composition, cancelled or disposed when it leaves. */
    static final class Effect implements r_2.Observer {
        final Object[] keys;
        final Function2 launched;
        final Function1 disposable;
        Job job;
        g0_2 onDispose;

        Effect(Object[] keys, Function2 launched, Function1 disposable) {
            this.keys = keys;
            this.launched = launched;
            this.disposable = disposable;
        }

        @Override
        public void remembered() {
            if (launched != null) {
                job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().getImmediate()),
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, launched);
            } else {
                onDispose = (g0_2) disposable.invoke(h0_2.INSTANCE);
            }
        }

        @Override
        public void forgotten() {
            if (job != null) {
                job.cancel(null);
            }
            if (onDispose != null) {
                onDispose.a();
            }
        }
    }

    private static void effect(Object[] keys, Function2 launched, Function1 disposable, r_2 composer) {
        Object old = composer.K();
        if (old instanceof Effect && Arrays.equals(((Effect) old).keys, keys)) {
            return;
        }
        composer.f0(new Effect(keys, launched, disposable));
    }

    public static void g(Object key, Function2 block, r_2 composer) {
        effect(new Object[]{key}, block, null, composer);
    }

    public static void f(Object key1, Object key2, Function2 block, r_2 composer) {
        effect(new Object[]{key1, key2}, block, null, composer);
    }

    public static void e(Object key, Function1 effect, r_2 composer) {
        effect(new Object[]{key}, null, effect, composer);
    }

    public static void d(Object key1, Object key2, Function1 effect, r_2 composer) {
        effect(new Object[]{key1, key2}, null, effect, composer);
    }

    public static void c(Object key1, Object key2, Object key3, Function1 effect, r_2 composer) {
        effect(new Object[]{key1, key2, key3}, null, effect, composer);
    }

    public static void h(Function0 effect, r_2 composer) {
        composer.afterPass(effect::invoke);
    }
}
