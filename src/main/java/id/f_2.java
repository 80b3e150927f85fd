package id;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class f_2 extends a_2 {

   public f_2(kotlin.coroutines.Continuation completion) {
      super(completion);
      // Only a null completion, or one whose context is exactly EmptyCoroutineContext.INSTANCE, is accepted; getContext
      // always reports EmptyCoroutineContext.INSTANCE.
      if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
         throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext"
                 .toString());
      }
   }

   @Override
   public final CoroutineContext getContext() {
      return EmptyCoroutineContext.INSTANCE;
   }
}
