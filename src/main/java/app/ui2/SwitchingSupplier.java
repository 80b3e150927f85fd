/*
 * Supplies an activity's default ViewModel creation extras through the entry point c(), which
 * forwards to provide() for every kind.
 */
package app.ui2;

public final class SwitchingSupplier extends pd.h_2 implements od.a_2 {
   public final int kind;
   public final androidx.activity.ComponentActivity source;

   /**
    * source is dereferenced on every call to c() or provide(), so a null source fails there rather
    * than at construction.
    */
   public SwitchingSupplier(androidx.activity.ComponentActivity source, int kind) {
      super(0);
      this.kind = kind;
      this.source = source;
   }

   /**
    * Every kind, including unknown values, returns the source's default creation extras, so kind
    * never changes the result.
    */
   public final androidx.lifecycle.viewmodel.CreationExtras provide() {
      switch (this.kind) {
         case 0:
            return this.source.getDefaultViewModelCreationExtras();
         case 1:
            return this.source.getDefaultViewModelCreationExtras();
         case 2:
            return this.source.getDefaultViewModelCreationExtras();
         case 3:
            return this.source.getDefaultViewModelCreationExtras();
         default:
            return this.source.getDefaultViewModelCreationExtras();
      }
   }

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
