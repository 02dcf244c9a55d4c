package androidx.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for AndroidX's LifecycleRegistry (with Lifecycle merged in under this name): the owner's
 * current state c and its observers. An added observer hears the events up to the current state,
 * then every event the owner reports.
 */
public class v_2 extends Lifecycle {
    private final LifecycleOwner owner;
    private final List<LifecycleEventObserver> observers = new CopyOnWriteArrayList<>();
    public State c = State.INITIALIZED;

    public v_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    public final void a(LifecycleObserver observer) {
        addObserver(observer);
    }

    public final void f(LifecycleObserver observer) {
        removeObserver(observer);
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        LifecycleEventObserver eventObserver = (LifecycleEventObserver) observer;
        observers.add(eventObserver);
        State state = c == State.DESTROYED ? State.DESTROYED : State.INITIALIZED;
        while (state.compareTo(c) < 0) {
            Event event = Event.upFrom(state);
            eventObserver.onStateChanged(owner, event);
            state = event.getTargetState();
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return c;
    }

    public void handleLifecycleEvent(Event event) {
        c = event.getTargetState();
        for (LifecycleEventObserver observer : observers) {
            observer.onStateChanged(owner, event);
        }
    }
}
