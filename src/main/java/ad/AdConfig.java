/*
 * Holds one shared InitialDelay constant for app-open ad code to read, and the class cannot be
 * instantiated.
 */
package ad;

import delay.InitialDelay;

/** The app's app-open ad set-up. */
public final class AdConfig {
   private AdConfig() {
   }

   /** App-open ads show from the first start on. */
   public static final InitialDelay shared = InitialDelay.NONE;
}
