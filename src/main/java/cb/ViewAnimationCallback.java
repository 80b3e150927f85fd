/*
 * Hides the view given at construction with GONE each time YoYo invokes the callback, whatever
 * animator it passes; unlike INVISIBLE, GONE also gives up the view's layout space.
 */
package cb;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;

/**
 * A view animation's end: the animated view is hidden (GONE). kind 6, the player's screenshot
 * preview sliding out, is the only kind built.
 */
public final class ViewAnimationCallback implements YoYo.AnimatorCallback {
   public final int kind;
   public final View view;

   public ViewAnimationCallback(int kind, View view) {
      this.kind = kind;
      this.view = view;
   }

   @Override
   public void call(Animator animator) {
      view.setVisibility(View.GONE);
   }
}
