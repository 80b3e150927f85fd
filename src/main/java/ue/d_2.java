/*
 * The single instance a forwards to Timber's static calls, which format message with args and hand
 * it to whatever trees are planted.
 */
package ue;

import timber.log.Timber;

/** Timber's forest under the app's names: a is the forest, c logs at debug and i at info. */
public final class d_2 {
   public static final d_2 a = new d_2();

   private d_2() {
   }

   public void c(String message, Object... args) {
      Timber.d(message, args);
   }

   public void i(String message, Object... args) {
      Timber.i(message, args);
   }
}
