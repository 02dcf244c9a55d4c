/*
 * Carries its condition as a value fixed at construction and acts on it each time it runs.
 */
package c0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import s0.x0_2;

/**
 * The history screen's SideEffect (kind 1): once the list has reloaded to its newest end (endReached),
 * the wait for it (endReachedState) is over.
 */
public final class EndReachedEffect implements Function0 {
    public final int kind;
    public final x0_2 endReachedState;
    public final boolean endReached;

    public EndReachedEffect(int kind, x0_2 endReachedState, boolean endReached) {
        this.kind = kind;
        this.endReachedState = endReachedState;
        this.endReached = endReached;
    }

    @Override
    public final Object invoke() {
        // With endReached false the state is left as it is, and this effect only ever writes
        // false.
        if (this.endReached) {
            this.endReachedState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
