/*
 * Forwards to dd.f_2.a: a failed Result gives its exception, and anything else gives null.
 */
package core;

/** kotlin's Result.exceptionOrNull under the app's name. */
public final class ResultKt {
   private ResultKt() {
   }

   public static Throwable exceptionOrNull(Object result) {
      return dd.f_2.a(result);
   }
}
