package support;

/**
 * Stand-in for Compose's spring(...) animation spec; nothing animates here.
 */
public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    public static SpringSpecification spring(float stiffness, Object visibilityThreshold, int defaults) {
        // Ignores every argument, where Compose's spring keeps them in the spec it returns.
        return new SpringSpecification();
    }
}
