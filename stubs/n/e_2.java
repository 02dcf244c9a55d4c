package n;

/**
 * Stand-in for Compose's spring() (n): the views don't animate, so a spec only is one.
 */
public final class e_2 {
    private e_2() {
    }

    public static app.util.p0_2 n(float stiffness, Object visibilityThreshold, int defaults) {
        return new app.util.p0_2();
    }
}
