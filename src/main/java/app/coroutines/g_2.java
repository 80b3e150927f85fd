/*
 * Passes arity and completion unchanged to its superclass and adds nothing of its own.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;

/** The app's suspend-lambda base (id.g_2) under the name these files use. */
public abstract class g_2 extends id.g_2 {
   public g_2(int arity, Continuation completion) {
      super(arity, completion);
   }
}
