/*
 * A fixed pair of amount and unit whose millis is their product, so NONE gives 0 whatever its
 * unit.
 */
package delay;

import app.config.IntervalUnit;

/**
 * How long after the first start app-open ads wait before the first one shows: {@code delay}
 * units of {@code intervalUnit}. {@link #NONE} shows them from the start.
 */
public class InitialDelay {
   public static final InitialDelay NONE = new InitialDelay(0, IntervalUnit.DAYS);

   public final int delay;
   public final IntervalUnit intervalUnit;

   public InitialDelay(int delay, IntervalUnit intervalUnit) {
      this.delay = delay;
      this.intervalUnit = intervalUnit;
   }

   public final long millis() {
      return delay * intervalUnit.millis;
   }
}
