package e1;

/**
 * Stand-in for Compose's Alignment.Companion: alignment carries nothing, so each one is a plain marker that
 * answers to Alignment (h_2), Alignment.Horizontal (f_2) and Alignment.Vertical (g_2).
 */
public final class c_2 {
    /**
     * Markers have no align method, so alignment never moves anything here.
     */
    public static final class Marker implements f_2, g_2, h_2 {
        private final String name;

        Marker(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }


    public static final Marker k = new Marker("TopStart");
    public static final Marker l = new Marker("TopCenter");
    public static final Marker m = new Marker("TopEnd");
    public static final Marker o = new Marker("Center");
    public static final Marker s = new Marker("BottomEnd");
    public static final Marker u = new Marker("CenterVertically");
    public static final Marker v = new Marker("Start");
    public static final Marker w = new Marker("CenterHorizontally");

    private c_2() {
    }
}
