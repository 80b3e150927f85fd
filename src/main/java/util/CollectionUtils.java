/*
 * Null and empty give false alike; a list holding a single null element still gives true.
 */
package util;

import java.util.Collection;

/** Small collection checks the app shares. */
public final class CollectionUtils {
   private CollectionUtils() {
   }

   /** True for a collection that exists and holds at least one item. */
   public static boolean isNotEmpty(Collection<?> collection) {
      return collection != null && !collection.isEmpty();
   }
}
