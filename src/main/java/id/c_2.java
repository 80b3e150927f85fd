/*
 * Continuation base that keeps the coroutine context in N, taken from the completion or passed in
 * directly, and an intercepted continuation in O. k() hands O back to the context's
 * ContinuationInterceptor when O differs from this object, then marks O as completed.
 */
package id;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CompletedContinuation;

public abstract class c_2 extends a_2 {
   public final CoroutineContext N;

   public c_2(Continuation completion) {
      super(completion);
      // A null completion leaves N null.
      this.N = completion != null ? completion.getContext() : null;
   }

   public c_2(Continuation completion, CoroutineContext context) {
      super(completion);
      this.N = context;
   }

   public transient Continuation O;

   @Override
   public final CoroutineContext getContext() {
      CoroutineContext context = this.N;
      r9.a_2.h(context);
      return context;
   }

   @Override
   public final void k() {
      Continuation intercepted = this.O;
      // A null O, or an O that is still this object, means there is nothing to release.
      if (intercepted != null && intercepted != this) {
         CoroutineContext context = this.N;
         r9.a_2.h(context);
         ContinuationInterceptor interceptor = (ContinuationInterceptor) context.get(ContinuationInterceptor.Key);
         r9.a_2.h(interceptor);
         interceptor.releaseInterceptedContinuation(intercepted);
      }
      // O is always overwritten with the completed marker, whether or not the branch above ran.
      this.O = CompletedContinuation.INSTANCE;
   }
}
