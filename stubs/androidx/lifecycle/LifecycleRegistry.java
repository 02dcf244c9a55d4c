package androidx.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for AndroidX's LifecycleRegistry: the owner's current state and its observers. An added
 * observer hears the events up to the current state, then every event the owner reports.
 */
public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final List<LifecycleEventObserver> observers = new CopyOnWriteArrayList<>();
    private State currentState = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        // A repeat add makes a second entry here, which AndroidX ignores. An observer that is not
        // a LifecycleEventObserver fails the cast, where AndroidX adapts it.
        LifecycleEventObserver eventObserver = (LifecycleEventObserver) observer;
        observers.add(eventObserver);
        State state = currentState == State.DESTROYED ? State.DESTROYED : State.INITIALIZED;
        while (state.compareTo(currentState) < 0) {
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
        return currentState;
    }

    public void handleLifecycleEvent(Event event) {
        currentState = event.getTargetState();
        for (LifecycleEventObserver observer : observers) {
            observer.onStateChanged(owner, event);
        }
    }
}
