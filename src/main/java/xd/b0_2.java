/*
 * Another static holder for kotlinx's IO dispatcher, set once at class load.
 */
package xd;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx's Dispatchers under the app's name: b is the IO dispatcher. */
public final class b0_2 {
   public static final CoroutineDispatcher b = Dispatchers.getIO();

   private b0_2() {
   }
}
