/*
 * Unwraps a boxed Result: a Failure yields its exception, and any other object, success or not,
 * yields null.
 */
package dd;

import kotlin.Result;

/** kotlin's Result.exceptionOrNull under the app's name a. */
public final class f_2 {
   private f_2() {
   }

   public static Throwable a(Object result) {
      return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
   }
}
