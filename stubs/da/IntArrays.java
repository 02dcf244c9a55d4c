package da;

import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

/**
 * Stand-in for a renamed mix of kotlin-stdlib helpers (CollectionsKt.listOf, ResultKt.createFailure):
 * each call is handed on to the real function.
 */
public final class IntArrays {
    private IntArrays() {
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
