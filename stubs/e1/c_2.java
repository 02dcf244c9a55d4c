package e1;

/**
 * Stand-in for Compose's Alignment.Companion: alignment carries nothing, so each one is a plain marker.
 */
public final class c_2 {
    public static final Object k = "TopStart";
    public static final Object l = "TopCenter";
    public static final Object m = "TopEnd";
    public static final Object o = "Center";
    public static final Object s = "CenterVertically";
    public static final Object v = "Start";
    public static final Object w = "CenterHorizontally";

    private c_2() {
    }
}
