/*
 * Static view helpers, never instantiated: opening MainActivity, hiding a view and setting a
 * slider within its bounds.
 */
package com.bumptech.glide;

import android.view.View;

import com.google.android.material.slider.Slider;

/** The app's small view helpers (Kotlin top-level functions) under the name the code uses. */
public final class e_2 {
   private e_2() {
   }

   /**
    * Opens the app's main screen from a screen that a widget or notification started on its own,
    * so that leaving that screen lands in the app.
    */
   public static void H(android.app.Activity activity) {
      activity.startActivity(new android.content.Intent(activity,
              statussaver.statusdownloader.videodownloader.activities.MainActivity.class));
   }

   /** Hides the view (GONE). */
   public static void q(View view) {
      view.setVisibility(View.GONE);
   }

   /** Sets the slider to value, kept inside the slider's range. */
   public static void C(Slider slider, float value) {
      // Material's Slider rejects a value outside valueFrom..valueTo, so the value is clamped
      // first; with range 0..100, 150 sets 100 and -5 sets 0.
      slider.setValue(Math.max(slider.getValueFrom(), Math.min(slider.getValueTo(), value)));
   }
}
