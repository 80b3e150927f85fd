/*
 * Static, non-instantiable wrapper: f0 returns an iterable's size when it is a collection and
 * falls back to 10 otherwise.
 */
package ed;

import kotlin.collections.CollectionsKt;

/** kotlin's collection functions (CollectionsKt) under the app's names. */
public final class j_2 {
   private j_2() {
   }

   /** The size of a collection, or 10 for any other iterable (collectionSizeOrDefault). */
   public static int f0(Iterable iterable) {
      return CollectionsKt.collectionSizeOrDefault(iterable, 10);
   }
}
