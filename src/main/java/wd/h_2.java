/*
 * Each method forwards to the matching StringsKt function.
 */
package wd;

import kotlin.text.StringsKt;

/** kotlin's string functions (StringsKt) under the app's names. */
public final class h_2 {
   private h_2() {
   }

   /** {@code receiver.equals(other, ignoreCase)}. */
   public static boolean L(String receiver, String other, boolean ignoreCase) {
      // Two nulls count as equal, and null against a string as unequal.
      return StringsKt.equals(receiver, other, ignoreCase);
   }

   /** {@code other in receiver}, optionally ignoring case. */
   public static boolean K(CharSequence receiver, CharSequence other, boolean ignoreCase) {
      return StringsKt.contains(receiver, other, ignoreCase);
   }

   /** The string with its first letter upper-cased. */
   public static String J(String receiver) {
      // Only the first character changes: "hELLO" gives "HELLO", and an empty string comes back as
      // is.
      return StringsKt.capitalize(receiver);
   }
}
