package da;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for the renamed kotlin.collections.EmptyList: k is the real empty list.
 */
public final class u_2 {
    public static final List k = CollectionsKt.emptyList();

    private u_2() {
    }
}
