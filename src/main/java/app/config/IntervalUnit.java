/*
 * Each unit carries its length in milliseconds: HOURS 3,600,000 and DAYS 86,400,000.
 */
package app.config;

/** The unit of the pause before the first app-open ad. */
public enum IntervalUnit {
   HOURS(60L * 60L * 1000L),
   DAYS(24L * 60L * 60L * 1000L);

   public final long millis;

   IntervalUnit(long millis) {
      this.millis = millis;
   }
}
