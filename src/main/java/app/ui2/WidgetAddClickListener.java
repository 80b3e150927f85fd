/*
 * Handles taps on the add-widget buttons of AddWidgetActivity. Each tap first records
 * AnyWidgetClicked as true, then reads that widget's own added flag from the same preferences. If
 * the flag is not set, it asks the activity to pin the widget's provider; otherwise it shows an
 * already-added toast. Action 0 covers the direct chat widget, 1 the gallery widget, and any other
 * value the app launcher widget.
 */
package app.ui2;

import android.view.View;
import android.widget.Toast;

import prefs.ContextUtils;
import statussaver.statusdownloader.videodownloader.R;
import statussaver.statusdownloader.videodownloader.activities.AddWidgetActivity;
import statussaver.statusdownloader.videodownloader.widgets.AppLaunchWidgetProvider;
import statussaver.statusdownloader.videodownloader.widgets.DirectChatWidgetProvider;
import statussaver.statusdownloader.videodownloader.widgets.GalleryWidgetProvider;

public final class WidgetAddClickListener implements View.OnClickListener {
   public final int action;
   public final AddWidgetActivity activity;

   public WidgetAddClickListener(AddWidgetActivity addWidgetActivity, int action) {
      this.action = action;
      this.activity = addWidgetActivity;
   }

   @Override
   public final void onClick(View view) {
      AddWidgetActivity activity = this.activity;
      switch (action) {
         case 0:
            r9.a_2.k(activity, "this$0");
            // AnyWidgetClicked is written before the added check, so it is set even when the
            // widget is already present.
            ContextUtils.prefs(activity).preferences.edit().putBoolean("AnyWidgetClicked", true).apply();
            // A missing key counts as not added. This listener only reads the per-widget flags and
            // never sets them.
            boolean added = ContextUtils.prefs(activity).preferences.getBoolean("directChatWidgetAdded", false);
            if (!added) {
               // The activity itself is passed as the context for the pin request, together with
               // the provider class.
               activity.requestPinWidget(activity, DirectChatWidgetProvider.class);
            } else {
               String str = activity.getString(R.string.already_added);
               Toast.makeText(activity, str, 0).show();
            }
            break;

         case 1:
            r9.a_2.k(activity, "this$0");
            ContextUtils.prefs(activity).preferences.edit().putBoolean("AnyWidgetClicked", true).apply();
            boolean added2 = ContextUtils.prefs(activity).preferences.getBoolean("GalleryWidgetAdded", false);
            if (!added2) {
               activity.requestPinWidget(activity, GalleryWidgetProvider.class);
            } else {
               String str = activity.getString(R.string.already_added);
               Toast.makeText(activity, str, 0).show();
            }
            break;

         default:
            r9.a_2.k(activity, "this$0");
            ContextUtils.prefs(activity).preferences.edit().putBoolean("AnyWidgetClicked", true).apply();
            boolean added3 = ContextUtils.prefs(activity).preferences.getBoolean("AppLauncherWidgetAdded", false);
            if (!added3) {
               activity.requestPinWidget(activity, AppLaunchWidgetProvider.class);
            } else {
               String str = activity.getString(R.string.already_added);
               Toast.makeText(activity, str, 0).show();
            }
      }
   }
}
