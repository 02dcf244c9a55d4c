/*
 * Suspend lambda that compares two consecutive Visit values and yields a Day marker when the
 * current visit falls on a different day from the previous one. invoke copies the pair into a
 * fresh instance and runs invokeSuspend on it at once.
 */
package app.history;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class DiffSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Visit previous;
    public Visit current;

    public DiffSuspend(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Visit visit = (Visit) obj;
        Visit visit2 = (Visit) obj2;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj3;
        DiffSuspend diffSuspend = new DiffSuspend(3, completion);
        diffSuspend.previous = visit;
        diffSuspend.current = visit2;
        return diffSuspend.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Visit visit = this.previous;
        Visit visit2 = this.current;
        ResultKt.throwOnFailure(result);
        if (visit2 != null) {
            long day = visit2.day;
            // Example: previous.day 5 and current.day 6 give new Day(6), while equal days or a
            // null current give null. A null previous with a non-null current also yields a Day.
            if (visit == null || visit.day != day) {
                return new Day(day);
            }
            return null;
        }
        return null;
    }
}
