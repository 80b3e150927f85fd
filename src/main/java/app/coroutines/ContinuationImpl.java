/*
 * Subclasses pass their completion straight up; this class adds no state or behavior of its own.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;

/** kotlin's ContinuationImpl under the name these files use. */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public ContinuationImpl(Continuation completion) {
      super(completion);
   }
}
