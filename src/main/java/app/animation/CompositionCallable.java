/*
 * Callable that loads a composition synchronously from a raw resource using the view's context,
 * and returns the LottieResult for a task or executor to consume.
 */
package app.animation;

import android.content.Context;

import com.airbnb.lottie.LottieResult;

import java.util.concurrent.Callable;

public final class CompositionCallable implements Callable {
   public final LottieAnimationView view;
   public final int resId;

   public CompositionCallable(final LottieAnimationView view, final int resId) {
      this.view = view;
      this.resId = resId;
   }

   @Override
   public final Object call() {
      LottieResult result;
      // When f0 is set, a key derived from the context and resource id is passed; otherwise the
      // key is null.
      if (this.view.f0) {
         Context context = this.view.getContext();
         String cacheKey = LottieCompositionFactory.rawResCacheKey(context, this.resId);
         result = LottieCompositionFactory.fromRawResSync(this.resId, context, cacheKey);
      } else {
         result = LottieCompositionFactory.fromRawResSync(this.resId, this.view.getContext(), null);
      }

      return result;
   }
}
