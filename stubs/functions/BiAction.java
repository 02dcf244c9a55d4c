package functions;

/**
 * The renamed kotlin.jvm.functions.Function2 under the history panel's name: its implementations write
 * invoke, and i (qa.e_2's name) hands on to it.
 */
public interface BiAction extends qa.e_2 {
    @Override
    Object invoke(Object p1, Object p2);

    @Override
    default Object i(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
