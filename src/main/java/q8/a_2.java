/*
 * Searches a view tree for an id while skipping the root itself: each direct child is searched in
 * order with findViewById, and the first match wins.
 */
package q8;

import android.view.View;
import android.view.ViewGroup;

/** androidx ViewBindings (not on the class path here) under the app's name. */
public final class a_2 {
   private a_2() {
   }

   /** The view with {@code id} below one of {@code root}'s children (not root itself), or null. */
   public static View k(View root, int id) {
      // A root that is not a ViewGroup has no children, so the result is null even when the root
      // itself carries the id.
      if (!(root instanceof ViewGroup)) {
         return null;
      }
      ViewGroup rootGroup = (ViewGroup) root;
      for (int i = 0; i < rootGroup.getChildCount(); i++) {
         View view = rootGroup.getChildAt(i).findViewById(id);
         if (view != null) {
            return view;
         }
      }
      return null;
   }
}
