package v;

/**
 * Stand-in for Compose's PaddingValues, which a Scaffold hands its content; padding carries nothing.
 */
public class l0_2 {
    public static final l0_2 NONE = new l0_2();

    l0_2() {
    }
}
