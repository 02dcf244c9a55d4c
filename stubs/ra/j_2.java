package ra;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for the renamed kotlin.jvm.internal.Intrinsics (util.Checks is its readable name): hands
 * each call on to the real class.
 */
public final class j_2 {
    private j_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
