/*
 * Wraps AppWidgetManager.requestPinAppWidget in one static call, and the private constructor keeps
 * the class from being instantiated.
 */
package a6;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;

/** Asks the launcher to pin a widget of the given provider to the home screen. */
public final class WidgetPinHelper {
   private WidgetPinHelper() {
   }

   public static void requestPin(AppWidgetManager widgetManager, ComponentName provider) {
      // With null extras and a null success callback, the app gets no notice when the user accepts
      // the pin.
      widgetManager.requestPinAppWidget(provider, null, null);
   }
}
