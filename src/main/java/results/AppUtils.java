/*
 * Forwards to s8.f_2: B throws a failed result's exception, m wraps an exception as a failed
 * result.
 */
package results;

/** kotlin's Result helpers under the app's name. */
public final class AppUtils {
   private AppUtils() {
   }

   public static void throwOnFailure(Object result) {
      s8.f_2.B(result);
   }

   public static Object createFailure(Throwable exception) {
      return s8.f_2.m(exception);
   }
}
