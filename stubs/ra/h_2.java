package ra;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Stand-in for the renamed kotlin.jvm.internal.FunctionReferenceImpl: a real function reference, its receiver
 * also in l.
 */
public class h_2 extends FunctionReferenceImpl {
    public final Object l;

    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags);
        this.l = receiver;
    }
}
