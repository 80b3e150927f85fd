/*
 * Forwards to f_2: throwOnFailure to B, toFailure to m; the behaviour is theirs.
 */
package s8;

/** kotlin's Result helpers under the app's names: toFailure is createFailure. */
public final class AppUtils {
   private AppUtils() {
   }

   public static void throwOnFailure(Object result) {
      s8.f_2.B(result);
   }

   public static Object toFailure(Throwable exception) {
      return s8.f_2.m(exception);
   }
}
