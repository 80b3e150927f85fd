/*
 * LazyKt.lazy uses the synchronized mode, so the initializer runs at most once across threads; if
 * it throws, the next getValue tries again.
 */
package dd;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** kotlin's synchronized lazy under the app's name: the value comes from the initializer once. */
public final class g_2 implements Lazy {
   private final Lazy lazy;

   public g_2(Function0 initializer) {
      this.lazy = LazyKt.lazy(initializer);
   }

   @Override
   public Object getValue() {
      return lazy.getValue();
   }

   @Override
   public boolean isInitialized() {
      return lazy.isInitialized();
   }
}
