package qa;

/**
 * Stand-in for the renamed kotlin.jvm.functions.Function1: b is invoke, and each one is a real Function1 too.
 */
public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object b(Object p1);

    @Override
    default Object invoke(Object p1) {
        return b(p1);
    }
}
