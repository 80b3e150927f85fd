/*
 * Subclasses pass their parameter count, which Lambda then reports as the arity.
 */
package pd;

/** kotlin's Lambda under the app's name. */
public abstract class h_2 extends kotlin.jvm.internal.Lambda {
   public h_2(int arity) {
      super(arity);
   }
}
