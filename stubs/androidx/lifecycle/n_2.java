package androidx.lifecycle;

/**
 * Stand-in for AndroidX's Lifecycle.Event.
 */
public enum n_2 {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY
}
