/*
 * Implementers write h; invoke passes both arguments to h in the same order, which
 * LanguageSelectionListener relies on for (code, name).
 */
package od;

/** A function of two arguments under the app's name: h is invoke. */
public interface p_2 extends kotlin.jvm.functions.Function2 {
   Object h(Object first, Object second);

   @Override
   default Object invoke(Object first, Object second) {
      return h(first, second);
   }
}
