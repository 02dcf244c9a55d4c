package qa;

/**
 * Stand-in for the renamed kotlin.jvm.functions.Function0: a is invoke, and each one is a real Function0 too.
 */
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
