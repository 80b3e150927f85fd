/*
 * Listener that, when a result arrives, removes its cache key from the shared
 * LottieCompositionFactory.taskCache; the result value itself is ignored.
 */
package app.animation;

import com.airbnb.lottie.LottieListener;

public final class CacheRemovalListener implements LottieListener {
   public final int kind;
   public final String cacheKey;

   public CacheRemovalListener(final String cacheKey, final int kind) {
      this.kind = kind;
      this.cacheKey = cacheKey;
   }

   @Override
   public final void onResult(final Object value) {
      // Both branches do the same removal, so every kind behaves alike.
      switch (this.kind) {
         default:
            LottieCompositionFactory.taskCache.remove(this.cacheKey);
            break;
         case 0:
            LottieCompositionFactory.taskCache.remove(this.cacheKey);
      }

   }
}
