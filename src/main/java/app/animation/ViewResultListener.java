/*
 * Listener bound to an animation view: kind 0 sets an arriving composition on the view, any other
 * kind handles a failure.
 */
package app.animation;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

public final class ViewResultListener implements LottieListener {
   public final LottieAnimationView view;
   public final int kind;

   public ViewResultListener(LottieAnimationView view, int kind) {
      this.kind = kind;
      this.view = view;
   }

   @Override
   public final void onResult(final Object value) {
      switch (this.kind) {
         default:
            Throwable error = (Throwable)value;
            int fallbackResId = this.view.S;
            // A zero S skips setting an image resource.
            if (fallbackResId != 0) {
               this.view.setImageResource(fallbackResId);
            }

            LottieListener failureListener = this.view.R;
            LottieListener listener = failureListener;
            // Without R, the error goes to the static l0 listener.
            if (failureListener == null) {
               listener = LottieAnimationView.l0;
            }

            listener.onResult(error);
            break;
         case 0:
            // The cast assumes kind 0 only receives compositions.
            this.view.setComposition((LottieComposition)value);
      }

   }
}
