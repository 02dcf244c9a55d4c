package androidx.lifecycle;

/**
 * The renamed name of AndroidX's LifecycleEventObserver: d is onStateChanged, with the renamed owner and
 * event types.
 */
public interface r_2 extends LifecycleEventObserver {
    void d(t_2 owner, n_2 event);

    @Override
    default void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        d((t_2) owner, n_2.valueOf(event.name()));
    }
}
