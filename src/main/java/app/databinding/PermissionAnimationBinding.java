/*
 * Holds views that have already been inflated and looked up; it neither inflates nor finds
 * anything, so the caller passes each view in constructor order, with root the layout's top view.
 * The final fields fix these views for the binding's whole life, and nothing here checks them for
 * null.
 */
package app.databinding;

import android.view.View;

/**
 * View binding of activity_permission_animation: the root and the views the permission screen
 * uses. {@code kind} tells which screen built it.
 */
public final class PermissionAnimationBinding {
   public final View root;
   public final View animationView;
   public final View bgLayout;
   public final View fullscreenContent;
   public final View permissionBtn;
   public final View rootLayout;
   public final int kind;

   public PermissionAnimationBinding(View root, View animationView, View bgLayout, View fullscreenContent, View permissionBtn, View rootLayout, int kind) {
      this.root = root;
      this.animationView = animationView;
      this.bgLayout = bgLayout;
      this.fullscreenContent = fullscreenContent;
      this.permissionBtn = permissionBtn;
      this.rootLayout = rootLayout;
      this.kind = kind;
   }
}
