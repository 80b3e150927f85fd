package id;

import coroutinecontext.i_2;
import coroutinecontext.j_2;

public abstract class f_2 extends a_2 {

   public f_2(gd.e_2 completion) {
      super(completion);
      // Only a null completion, or one whose context is exactly j_2.M, is accepted; getContext
      // always reports j_2.M.
      if (completion != null && completion.getContext() != j_2.M) {
         throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext"
                 .toString());
      }
   }

   @Override
   public final i_2 getContext() {
      return j_2.M;
   }
}
