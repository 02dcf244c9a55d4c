package qa;

/**
 * The renamed kotlin.jvm.functions.Function1 under the navigation code's name: its implementations write
 * invoke, and b (qa.c_2's name) hands on to it.
 */
public interface Lambda1 extends c_2 {
    @Override
    Object invoke(Object p1);

    @Override
    default Object b(Object p1) {
        return invoke(p1);
    }
}
