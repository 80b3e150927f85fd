/*
 * Inflates the add-widget screen and looks up its three buttons once, so callers use the fields
 * instead of repeating findViewById.
 */
package me;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import statussaver.statusdownloader.videodownloader.R;

/**
 * View binding of activity_add_widget: the add buttons for the direct chat widget ({@code first}),
 * the gallery widget ({@code second}) and the app launcher widget ({@code third}).
 */
public final class AddWidgetBinding {
   public final View root;
   public final AppCompatButton first;
   public final AppCompatButton second;
   public final AppCompatButton third;

   private AddWidgetBinding(View root, AppCompatButton first, AppCompatButton second, AppCompatButton third) {
      this.root = root;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   public static AddWidgetBinding inflate(LayoutInflater inflater) {
      // With a null parent, the root's layout params from the XML apply only once the caller
      // attaches the view, for example through setContentView.
      return bind(inflater.inflate(R.layout.activity_add_widget, null, false));
   }

   public static AddWidgetBinding bind(View root) {
      // findViewById returns null for an id it does not find, so a layout missing one of these
      // buttons leaves that field null instead of failing here.
      return new AddWidgetBinding(root, root.findViewById(R.id.first), root.findViewById(R.id.second), root.findViewById(R.id.third));
   }
}
