/*
 * An initialiser that always returns 2, the history pager's page count: one history page and one
 * content page.
 */
package foundation;

import kotlin.jvm.functions.Function0;

/**
 * Initialisers, chosen by kind: 1 is the history pager's page count (the history and the content).
 */
public final class StateLambda implements Function0 {
    public final int kind;

    public StateLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return 2;
    }
}
