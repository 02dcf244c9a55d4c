/*
 * Applies an incoming value to one state holder, with kind choosing how. Kinds 0, 1, 3, 4 and 5
 * store the argument into the holder. Kind 2 and every other kind read a Function1 out of the
 * holder and call it with the argument.
 */
package app.dispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import s0.x0_2;

public final class StateUpdater implements Function1 {
    public final int kind;
    public final x0_2 state;

    public StateUpdater(x0_2 mutableStateHolder, int kind) {
        this.kind = kind;
        this.state = mutableStateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    Boolean value = (Boolean) obj;
                    // Unboxing throws NullPointerException on a null argument before anything is
                    // stored.
                    value.booleanValue();
                    this.state.setValue(value);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Builds a new a3.l_2 from the argument's packed long a before storing it.
                    long j = ((a3.l_2) obj).a;
                    a3.l_2 size = new a3.l_2(j);
                    this.state.setValue(size);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    k1.b_2 offset = (k1.b_2) obj;
                    ((Function1) this.state.getValue()).invoke(offset);
                    return Unit.INSTANCE;
                }
            case 3:
                this.state.setValue((b2.x_2) obj);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue((b2.x_2) obj);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue((b2.x_2) obj);
                return Unit.INSTANCE;
            default:
                {
                    // Unlike the other kinds, this one returns the stored function's result as a
                    // float instead of Unit. getClass rejects a null argument.
                    Float f = (Float) obj;
                    f.getClass();
                    return ((Number) ((Function1) this.state.getValue()).invoke(f)).floatValue();
                }
        }
    }
}
