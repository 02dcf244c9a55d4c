/*
 * Exposes SystemClock.elapsedRealtime as a zero-argument Kotlin function reference; it counts
 * milliseconds since boot, including deep sleep, and wall-clock changes do not affect it.
 */
package app.bootstrap;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ElapsedRealtimeFunction extends FunctionReferenceImpl implements Function0 {
   /**
    * The arity 0, owner class, name and signature "()J" describe the referenced method to Kotlin
    * reflection.
    */
   public static final ElapsedRealtimeFunction INSTANCE = new ElapsedRealtimeFunction(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);

   public ElapsedRealtimeFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke() {
      return Long.valueOf(SystemClock.elapsedRealtime());
   }
}
