/*
 * Static forwarders to kotlin's Intrinsics; the two checks throw when value is null and name the
 * parameter or expression in the message.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/** kotlin's Intrinsics under the app's member names. */
public final class NullChecks {
   private NullChecks() {
   }

   /**
    * Null-safe: two nulls are equal, and a null compared with a non-null is unequal.
    */
   public static boolean areEqual(Object first, Object second) {
      return Intrinsics.areEqual(first, second);
   }

   public static void checkParameter(Object value, String parameter) {
      Intrinsics.checkNotNullParameter(value, parameter);
   }

   public static void checkValue(Object value, String expression) {
      Intrinsics.checkNotNullExpressionValue(value, expression);
   }
}
