package id;

import pd.n_2;
import pd.o_2;

public abstract class g_2 extends c_2 implements pd.f_2 {
   public final int P;

   /**
    * P keeps the arity as given, and e() returns it unchanged.
    */
   public g_2(int arity, gd.e_2 completion) {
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
      // With M null, the string comes from o_2.a; otherwise the superclass decides.
      if (this.M == null) {
         n_2.a.getClass();
         result = o_2.a(this);
         r9.a_2.j(result, "renderLambdaToString(...)");
      } else {
         result = super.toString();
      }

      return result;
   }
}
