/*
 * Note the argument order, end before start: interpolate(10, 2, 0.5, 1) gives 1 + 0.5 × 8 = 5.
 */
package util;

/** Small arithmetic the app shares. */
public final class MathUtils {
   private MathUtils() {
   }

   /** {@code base + t * (end - start)}: the value at fraction t of the way from start to end, from base. */
   public static float interpolate(float end, float start, float t, float base) {
      return base + t * (end - start);
   }
}
