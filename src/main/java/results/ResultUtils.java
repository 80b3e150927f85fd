/*
 * Forwards to s8.f_2.B, which throws the exception a failed result holds.
 */
package results;

/** kotlin's Result check under the app's name. */
public final class ResultUtils {
   private ResultUtils() {
   }

   public static void throwOnFailure(Object result) {
      s8.f_2.B(result);
   }
}
