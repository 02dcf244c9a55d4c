package a4;

/**
 * Stand-in for Compose's LocalLifecycleOwner (a); the ComposeView (app.animation.o1_2) provides its
 * activity.
 */
public final class j_2 {
    public static final s0.m2_2 a = new s0.m2_2(() -> {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    });

    private j_2() {
    }
}
