/*
 * Exposes System.currentTimeMillis as a zero-argument Kotlin function reference, so code taking a
 * Function0 can read wall-clock milliseconds through the shared INSTANCE.
 */
package app.bootstrap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CurrentTimeMillisFunction extends FunctionReferenceImpl implements Function0 {
   public static final CurrentTimeMillisFunction INSTANCE = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

   public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke() {
      // The long is boxed because Function0.invoke returns Object.
      return Long.valueOf(System.currentTimeMillis());
   }
}
