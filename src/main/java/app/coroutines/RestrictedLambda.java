/*
 * A restricted-context coroutine that also acts as a function object. When it has no completion,
 * toString describes it as a lambda, the same way CoroutineLambda does.
 */
package app.coroutines;

import continuations.Continuation;

import runtime.FunctionBase;
import runtime.Intrinsics;
import runtime.Reflection;
import runtime.ReflectionFactory;

public abstract class RestrictedLambda extends RestrictedCoroutine implements FunctionBase {
    /**
     * Always two, since the constructor takes no arity argument.
     */
    public final int arity = 2;

    public RestrictedLambda(Continuation completion) {
        super(completion);
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        // Only a frame with no completion is rendered through ReflectionFactory.
        if (completion != null) return super.toString();

        Reflection.factory.getClass();

        String rendered = ReflectionFactory.renderLambdaToString(this);
        Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(...)");
        return rendered;
    }
}
