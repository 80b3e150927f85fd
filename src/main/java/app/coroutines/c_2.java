/*
 * Passes completion unchanged to its superclass and adds nothing of its own.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;

/** The app's continuation base (id.c_2) under the name these files use. */
public abstract class c_2 extends id.c_2 {
   public c_2(Continuation completion) {
      super(completion);
   }
}
