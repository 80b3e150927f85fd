package app.ui2;

public final class SwitchingSupplier extends pd.h_2 implements od.a_2 {
   public final int kind;
   public final e.r_2 source;

   public SwitchingSupplier(e.r_2 source, int kind) {
      super(0);
      this.kind = kind;
      this.source = source;
   }

   /**
    * Every kind, including unknown values, returns source.e(), so kind never changes the result.
    */
   public final k1.c_2 provide() {
      switch (this.kind) {
         case 0:
            return this.source.e();
         case 1:
            return this.source.e();
         case 2:
            return this.source.e();
         case 3:
            return this.source.e();
         default:
            return this.source.e();
      }
   }

   /**
    * This delegates to provide() for every kind, so c() and provide() always return the same
    * value.
    */
   @Override
   public final Object c() {
      switch (this.kind) {
         case 0:
            return provide();
         case 1:
            return provide();
         case 2:
            return provide();
         case 3:
            return provide();
         default:
            return provide();
      }
   }
}
