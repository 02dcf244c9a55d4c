/*
 * A coroutine frame that is also a function object with the arity passed to its constructor. When
 * it has no completion, toString describes it as a lambda through ReflectionFactory.
 */
package app.coroutines;

import continuations.Continuation;

import runtime.FunctionBase;
import runtime.Intrinsics;
import runtime.Reflection;
import runtime.ReflectionFactory;

public abstract class CoroutineLambda extends CoroutineFrame implements FunctionBase {
    public final int arity;

    public CoroutineLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        // A frame attached to a completion keeps the inherited description.
        if (completion != null) return super.toString();

        Reflection.factory.getClass();
        String rendered = ReflectionFactory.renderLambdaToString(this);
        Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(...)");
        return rendered;
    }
}
