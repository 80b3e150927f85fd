/*
 * Both forward to CoroutineUtils.launch and return the launched Job; b is j with start fixed at 0,
 * and every other argument, mask included, passes through unchanged.
 */
package wa;

import coroutines.CoroutineUtils;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** kotlinx's launch under the app's names j and b. */
public final class a_2 {
   private a_2() {
   }

   public static Job j(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
      return CoroutineUtils.launch(scope, context, start, block, mask);
   }

   public static Job b(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
      return CoroutineUtils.launch(scope, context, 0, block, mask);
   }
}
