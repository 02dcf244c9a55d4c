package functions;

/**
 * The renamed kotlin.jvm.functions.Function0 under the history panel's name: its implementations write
 * invoke, and a (qa.a_2's name) hands on to it.
 */
public interface OnAction extends qa.a_2 {
    @Override
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }
}
