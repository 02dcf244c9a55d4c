package wa;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for a renamed semantics-properties lambda (Modifier.semantics' block): semantics carry nothing.
 */
public final class m_2 implements Function1 {
    public m_2(int kind) {
    }

    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
