package ca;

import kotlin.Unit;

/**
 * Stand-in for the renamed kotlin.Unit: a is the real Unit.INSTANCE.
 */
public final class l_2 {
    public static final Unit a = Unit.INSTANCE;

    private l_2() {
    }
}
