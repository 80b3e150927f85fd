package app.animation;

/**
 * Removes one cache entry when notified.
 */
public final class CacheRemovalListener implements VolumeCallback {
   public final int kind;
   public final String cacheKey;

   public CacheRemovalListener(final String cacheKey, final int kind) {
      this.kind = kind;
      this.cacheKey = cacheKey;
   }

   @Override
   public final void onResult(final Object value) {
      // Both kinds remove the entry for cacheKey, whatever the value is.
      switch (this.kind) {
         default:
            SliderPanel.taskCache.remove(this.cacheKey);
            break;
         case 0:
            SliderPanel.taskCache.remove(this.cacheKey);
      }

   }
}
