package androidx.compose.foundation.lazy.layout;

/**
 * Stand-in for Compose's LazyLayoutAnimateItemElement (Modifier.animateItem): the views don't animate.
 */
public final class LazyLayoutAnimateItemElement implements e1.q_2 {
    public LazyLayoutAnimateItemElement(app.util.p0_2 fadeInSpec, app.util.p0_2 placementSpec, app.util.p0_2 fadeOutSpec) {
    }
}
