/*
 * A single static pass-through to dd.f_2.a, taking the result as an Object.
 */
package kotlinbase;

/** kotlin's Result.exceptionOrNull under the app's name. */
public final class ResultUtils {
   private ResultUtils() {
   }

   public static Throwable exceptionOrNull(Object result) {
      return dd.f_2.a(result);
   }
}
