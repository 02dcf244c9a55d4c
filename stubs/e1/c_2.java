package e1;

/**
 * Stand-in for Compose's Alignment.Companion: alignment carries nothing, so each one is a plain marker.
 */
public final class c_2 {
    public static final Object k = "TopStart";
    public static final Object l = "TopCenter";
    public static final Object m = "TopEnd";
    public static final Object o = "Center";
    public static final Named s = new Named("BottomEnd");
    public static final Named u = new Named("CenterVertically");
    public static final Object v = "Start";
    public static final Named w = new Named("CenterHorizontally");

    private c_2() {
    }

    /** An alignment as a marker of its name, for callers that need one of the alignment types. */
    public static final class Named implements f_2, g_2, h_2 {
        private final String name;

        Named(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
