package functions;

/**
 * The renamed kotlin.jvm.functions.Function4 under the history panel's name: its implementations write
 * invoke, and m (qa.g_2's name) hands on to it.
 */
public interface QuadAction extends qa.g_2 {
    @Override
    Object invoke(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object m(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }
}
