/*
 * Reads kotlinx's shared dispatcher singletons once, at class load, into constants for Java
 * callers.
 */
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx's dispatchers as fields. */
public final class Dispatchers {
   public static final CoroutineDispatcher DEFAULT = kotlinx.coroutines.Dispatchers.getDefault();
   public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();

   private Dispatchers() {
   }
}
