/*
 * Holds an enabled flag that starts false, a section map, and a v.g_2 built with 0.
 */
package app.animation;

import java.util.HashMap;

public final class PerformanceTracker {
   public final HashMap sections;
   public final v.g_2 lruCache;
   public boolean enabled;

   public PerformanceTracker() {
      this.enabled = false;
      this.lruCache = new v.g_2(0);
      this.sections = new HashMap();
   }
}
