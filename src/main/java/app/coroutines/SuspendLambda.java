/*
 * One more name in the chain: arity and completion go through LambdaCoroutine to kotlin's
 * SuspendLambda.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;

/** kotlin's SuspendLambda under the name these files use. */
public abstract class SuspendLambda extends LambdaCoroutine {
   public SuspendLambda(int arity, Continuation completion) {
      super(arity, completion);
   }
}
