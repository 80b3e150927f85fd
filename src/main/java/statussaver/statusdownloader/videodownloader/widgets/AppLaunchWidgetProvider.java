package statussaver.statusdownloader.videodownloader.widgets;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import extensions.ContextUtils;

import app.clicks.PreferenceStore;

/**
 * Keeps the "AppLauncherWidgetAdded" preference in step with whether any instance of this widget
 * exists.
 */
public final class AppLaunchWidgetProvider extends AppWidgetProvider {
    public final String tag;

    public AppLaunchWidgetProvider() {
        this.tag = "AppLaunchWidgetProvider";
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onDisabled(Context context) {
        PreferenceStore appDataStore;
        super.onDisabled(context);
        // A null context skips the write here; onEnabled has no such check.
        if (context != null) {
            appDataStore =  ContextUtils.preferenceStore(context);
        } else {
            appDataStore = null;
        }
        if (appDataStore != null) {
            appDataStore.preferences.edit().putBoolean("AppLauncherWidgetAdded", false).apply();
        }
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onEnabled(Context context) {
        super.onEnabled(context);
        ContextUtils.preferenceStore(context).preferences.edit().putBoolean("AppLauncherWidgetAdded", true).apply();
    }

    @Override // android.appwidget.AppWidgetProvider, android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        Log.e(this.tag, "onReceive: ");
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Only logs; super is not called and no views are set for the widget ids.
        Log.e(this.tag, "onUpdate: ");

    }
}
