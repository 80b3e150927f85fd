/*
 * Implementers write g; invoke passes the three arguments in order and returns g's result
 * unchanged, so calling either one behaves the same.
 */
package od;

/** A function of three arguments under the app's name: g is invoke. */
public interface q_2 extends kotlin.jvm.functions.Function3 {
   Object g(Object first, Object second, Object third);

   @Override
   default Object invoke(Object first, Object second, Object third) {
      return g(first, second, third);
   }
}
