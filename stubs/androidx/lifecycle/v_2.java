package androidx.lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for AndroidX's LifecycleRegistry: c the current state, a addObserver, f removeObserver;
 * handleLifecycleEvent moves the state and tells the observers.
 */
public final class v_2 {
    public final t_2 owner;
    public o_2 c = o_2.INITIALIZED;
    private final CopyOnWriteArrayList<r_2> observers = new CopyOnWriteArrayList<>();

    public v_2(t_2 owner) {
        this.owner = owner;
    }

    public void a(r_2 observer) {
        observers.addIfAbsent(observer);
    }

    public void f(r_2 observer) {
        observers.remove(observer);
    }

    public void handleLifecycleEvent(n_2 event) {
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                c = o_2.CREATED;
                break;
            case ON_START:
            case ON_PAUSE:
                c = o_2.STARTED;
                break;
            case ON_RESUME:
                c = o_2.RESUMED;
                break;
            default:
                c = o_2.DESTROYED;
        }
        for (r_2 observer : observers) {
            observer.d(owner, event);
        }
    }
}
