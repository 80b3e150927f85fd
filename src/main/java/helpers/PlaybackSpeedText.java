/*
 * Example: 1.0f gives "1x", 1.25f gives "1.25x" and 0.333f gives "0.33x"; the decimal separator
 * follows the default locale.
 */
package helpers;

import java.text.DecimalFormat;

/** The player's text helpers: format gives a playback speed as its button shows it. */
public final class PlaybackSpeedText {
   private PlaybackSpeedText() {
   }

   /** The speed with at most two decimals and an "x", e.g. "1.5x". */
   public static String format(float speed) {
      return new DecimalFormat("0.##").format(speed) + "x";
   }
}
