package qa;

/**
 * Stand-in for the renamed kotlin.jvm.functions.Function3: g is invoke, and each one is a real Function3 too.
 */
public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object g(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return g(p1, p2, p3);
    }
}
