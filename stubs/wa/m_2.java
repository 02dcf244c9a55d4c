package wa;

import kotlin.Unit;

/**
 * Stand-in for a renamed semantics-properties lambda (Modifier.semantics' block): semantics carry nothing.
 */
public final class m_2 implements qa.c_2 {
    public m_2(int kind) {
    }

    @Override
    public Object b(Object receiver) {
        return Unit.INSTANCE;
    }
}
