package qa;

/**
 * The renamed kotlin.jvm.functions.Function3 under the navigation code's name: its implementations write
 * invoke, and g (qa.f_2's name) hands on to it.
 */
public interface Lambda3 extends f_2 {
    @Override
    Object invoke(Object p1, Object p2, Object p3);

    @Override
    default Object g(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
