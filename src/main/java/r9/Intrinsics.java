package r9;

/** kotlin's Intrinsics under the app's name; j and k are its obfuscated names for the two checks. */
public class Intrinsics {
   protected Intrinsics() {
   }

   public static boolean areEqual(Object first, Object second) {
      return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
   }

   public static void checkNotNull(Object value) {
      kotlin.jvm.internal.Intrinsics.checkNotNull(value);
   }

   public static void checkNotNull(Object value, String message) {
      kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
   }

   public static void checkNotNullParameter(Object value, String parameter) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, parameter);
   }

   public static void checkNotNullExpressionValue(Object value, String expression) {
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
   }

   public static void j(Object value, String expression) {
      checkNotNullExpressionValue(value, expression);
   }

   public static void k(Object value, String parameter) {
      checkNotNullParameter(value, parameter);
   }
}
