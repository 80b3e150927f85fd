/*
 * Forwards to Kotlin's ResultKt: m boxes an exception as a failed result; B and throwOnFailure
 * both rethrow a failed result's exception and let a success pass.
 */
package s8;

import kotlin.ResultKt;

/** kotlin's Result helpers under the app's names: m is createFailure, B is throwOnFailure. */
public final class f_2 {
   private f_2() {
   }

   public static Object m(Throwable exception) {
      return ResultKt.createFailure(exception);
   }

   public static void B(Object result) {
      ResultKt.throwOnFailure(result);
   }

   public static void throwOnFailure(Object result) {
      ResultKt.throwOnFailure(result);
   }
}
