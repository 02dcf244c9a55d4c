package androidx.lifecycle;

/**
 * Stand-in for AndroidX's LifecycleOwner: g getLifecycle.
 */
public interface t_2 {
    v_2 g();
}
