package ra;

/**
 * kotlin.jvm.internal.FunctionReferenceImpl under the navigation code's name; ra.h_2 is the one class.
 */
public class Casts extends h_2 {
    public Casts(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
    }
}
