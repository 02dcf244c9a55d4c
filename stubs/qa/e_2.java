package qa;

/**
 * Stand-in for the renamed kotlin.jvm.functions.Function2: i is invoke, and each one is a real Function2 too.
 */
public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object i(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return i(p1, p2);
    }
}
