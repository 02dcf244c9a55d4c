package androidx.lifecycle;

/**
 * Stand-in for AndroidX's LifecycleEventObserver: d onStateChanged.
 */
public interface r_2 {
    void d(t_2 owner, n_2 event);
}
