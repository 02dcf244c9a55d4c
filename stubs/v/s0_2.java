package v;

/**
 * Stand-in for Compose's RowScope, the receiver a Button hands its content.
 */
public final class s0_2 {
    public static final s0_2 INSTANCE = new s0_2();

    private s0_2() {
    }
}
