package qa;

import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the renamed kotlin.jvm.functions.Function3: g is invoke.
 */
public interface f_2 extends Function3<Object, Object, Object, Object> {
    Object g(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return g(first, second, third);
    }
}
