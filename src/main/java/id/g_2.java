/*
 * Continuation base carrying a fixed arity P, which e() reports. It inherits context and
 * interception handling from c_2, and its toString output depends on M.
 */
package id;

import kotlin.jvm.internal.Reflection;

public abstract class g_2 extends c_2 implements pd.f_2 {
   public final int P;

   public g_2(int arity, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.P = arity;
   }

   @Override
   public final int e() {
      return this.P;
   }

   @Override
   public final String toString() {
      String result;
      // With M null, the string comes from Reflection.renderLambdaToString; otherwise the superclass decides.
      if (this.M == null) {
         result = Reflection.renderLambdaToString(this);
         r9.a_2.j(result, "renderLambdaToString(...)");
      } else {
         result = super.toString();
      }

      return result;
   }
}
