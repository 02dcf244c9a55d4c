package v;

/**
 * Stand-in for Compose's ColumnScope, the receiver a Card hands its content.
 */
public final class t_2 {
    public static final t_2 INSTANCE = new t_2();

    private t_2() {
    }
}
