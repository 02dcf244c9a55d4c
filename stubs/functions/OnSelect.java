package functions;

/**
 * The renamed kotlin.jvm.functions.Function1 under the history panel's name: its implementations write
 * invoke, and b (qa.c_2's name) hands on to it.
 */
public interface OnSelect extends qa.c_2 {
    @Override
    Object invoke(Object p1);

    @Override
    default Object b(Object p1) {
        return invoke(p1);
    }
}
