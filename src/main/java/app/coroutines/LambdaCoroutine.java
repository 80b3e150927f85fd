/*
 * Passes the lambda's arity and completion unchanged to kotlin's SuspendLambda, adding no state or
 * behavior.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** kotlin's SuspendLambda under the app's name. */
public abstract class LambdaCoroutine extends SuspendLambda {
   public LambdaCoroutine(int arity, Continuation completion) {
      super(arity, completion);
   }
}
