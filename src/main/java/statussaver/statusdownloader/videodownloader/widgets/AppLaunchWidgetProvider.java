/*
 * A home-screen widget whose tap opens the app's launch activity. Adding the first instance and
 * removing the last one set and clear the AppLauncherWidgetAdded preference. Every update binds
 * the same click intent to all instances.
 */
package statussaver.statusdownloader.videodownloader.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;

import extensions.ContextUtils;

import app.clicks.PreferenceStore;

import statussaver.statusdownloader.videodownloader.R;

public final class AppLaunchWidgetProvider extends AppWidgetProvider {
    public final String tag;

    public AppLaunchWidgetProvider() {
        this.tag = "AppLaunchWidgetProvider";
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onDisabled(Context context) {
        PreferenceStore appDataStore;
        super.onDisabled(context);
        if (context != null) {
            // onDisabled runs when the last instance is removed; the null check on context makes
            // the preference write optional.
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
        // onEnabled runs when the first instance is placed.
        ContextUtils.preferenceStore(context).preferences.edit().putBoolean("AppLauncherWidgetAdded", true).apply();
    }

    @Override // android.appwidget.AppWidgetProvider, android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // super routes the standard widget broadcasts to onUpdate, onEnabled and onDisabled.
        super.onReceive(context, intent);
        Log.e(this.tag, "onReceive: ");
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Log.e(this.tag, "onUpdate: ");
        // A tap opens the app as its launcher icon does.
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_layout_app_launch);
        // FLAG_IMMUTABLE meets the Android 12 requirement that every PendingIntent declare its
        // mutability.
        remoteViews.setOnClickPendingIntent(R.id.widget_textview, PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE));
        // One RemoteViews is pushed to all ids in a single call.
        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
    }
}
