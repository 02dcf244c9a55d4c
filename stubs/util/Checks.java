package util;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for the renamed kotlin.jvm.internal.Intrinsics: hands each call on to the real class.
 */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
