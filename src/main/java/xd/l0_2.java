/*
 * A static holder for GlobalScope, a scope that no lifecycle cancels.
 */
package xd;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/** kotlinx's GlobalScope under the app's name: M is the scope. */
public final class l0_2 {
   public static final CoroutineScope M = GlobalScope.INSTANCE;

   private l0_2() {
   }
}
