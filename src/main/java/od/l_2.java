/*
 * Implementers write b; Kotlin callers use invoke, which passes the argument straight to b and
 * returns its result.
 */
package od;

/** A function of one argument under the app's name: b is invoke. */
public interface l_2 extends kotlin.jvm.functions.Function1 {
   Object b(Object value);

   @Override
   default Object invoke(Object value) {
      return b(value);
   }
}
