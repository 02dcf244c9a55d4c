package androidx.lifecycle;

/**
 * The renamed name of AndroidX's LifecycleOwner: g() is getLifecycle.
 */
public interface t_2 extends LifecycleOwner {
    v_2 g();

    @Override
    default Lifecycle getLifecycle() {
        return g();
    }
}
