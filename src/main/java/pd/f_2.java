/*
 * Implementers give the arity through e; Kotlin's getArity reads it through the default method.
 */
package pd;

/** kotlin's FunctionBase under the app's name: e is getArity. */
public interface f_2 extends kotlin.jvm.internal.FunctionBase {
   int e();

   @Override
   default int getArity() {
      return e();
   }
}
