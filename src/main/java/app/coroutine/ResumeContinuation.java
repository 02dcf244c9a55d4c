/*
 * Continuation that keeps the value it is resumed with in input, sets the top bit of label and
 * calls owner2.resume with itself, so the owner's suspended method continues.
 */
package app.coroutine;

import continuation.Continuation;

import suspension.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
   public CoroutineOwner owner;
   public Object input;
   public int label;
   public Object result;
   public final CoroutineOwner owner2;

   public ResumeContinuation(CoroutineOwner owner, Continuation continuation) {
      super(continuation);
      owner2 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.input = result;
      label |= Integer.MIN_VALUE;
      return owner2.resume(null, this);
   }
}
