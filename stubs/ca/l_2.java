package ca;

/**
 * Stand-in for the renamed kotlin.Unit: a is the real Unit.INSTANCE.
 */
public final class l_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private l_2() {
    }
}
