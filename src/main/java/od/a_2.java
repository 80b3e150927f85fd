/*
 * Implementers write c; Kotlin code that calls invoke reaches it through the default method.
 */
package od;

/** A function of no arguments under the app's name: c is invoke. */
public interface a_2 extends kotlin.jvm.functions.Function0 {
   Object c();

   @Override
   default Object invoke() {
      return c();
   }
}
