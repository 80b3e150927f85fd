/*
 * A home-screen widget whose tap opens GalleryActivity. For each widget id, onUpdate binds a
 * broadcast with the custom action back to this provider. onReceive recognises that action and
 * starts the activity in a new task. Adding the first instance and removing the last set and clear
 * the GalleryWidgetAdded preference.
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
import statussaver.statusdownloader.videodownloader.activities.GalleryActivity;

public final class GalleryWidgetProvider extends AppWidgetProvider {

    public final String tag;
    public final String widgetAction;

    public GalleryWidgetProvider() {
        this.tag = "GalleryWidgetProvider";
        // Action string shared by the click broadcast built in onUpdate and the check in
        // onReceive.
        this.widgetAction = "def";
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onDisabled(Context context) {
        PreferenceStore appDataStore;
        super.onDisabled(context);
        if (context != null) {
            appDataStore = ContextUtils.preferenceStore(context);
        } else {
            appDataStore = null;
        }
        if (appDataStore != null) {
            // Runs when the last instance is removed; a null context skips the write.
            appDataStore.preferences.edit().putBoolean("GalleryWidgetAdded", false).apply();
        }
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onEnabled(Context context) {
        super.onEnabled(context);
        // Runs when the first instance is placed on the home screen.
        ContextUtils.preferenceStore(context).preferences.edit().putBoolean("GalleryWidgetAdded", true).apply();
    }

    @Override // android.appwidget.AppWidgetProvider, android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // super dispatches the standard widget broadcasts to the lifecycle callbacks before the
        // custom action is checked.
        super.onReceive(context, intent);
        Log.e(this.tag, "onReceive: ");
        if (this.widgetAction.equals(intent.getAction())) {
            Intent activityIntent = new Intent(context, GalleryActivity.class);
            // An activity started from a receiver context needs FLAG_ACTIVITY_NEW_TASK.
            activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // This extra is set on the activity intent itself; extras on the incoming broadcast
            // are not forwarded.
            activityIntent.putExtra("Reference", true);
            context.startActivity(activityIntent);
        }

    }


    @Override // android.appwidget.AppWidgetProvider
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Log.e(this.tag, "onUpdate: ");
        int length = appWidgetIds.length;
        int index = 0;
        while (index < length) {
            int appWidgetId = appWidgetIds[index];
            Intent intent = new Intent(context, GalleryWidgetProvider.class);
            intent.setAction(this.widgetAction);
            intent.putExtra("appWidgetId", appWidgetId);
            intent.putExtra("Reference", true);
            // With request code 0 and extras excluded from PendingIntent identity, all widgets
            // share one PendingIntent. The tap result does not depend on which widget was pressed.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_layout_1);
            remoteViews.setOnClickPendingIntent(R.id.widget_textview, pendingIntent);
            // Each id is updated on its own, though every instance gets the same layout and
            // intent.
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
            index++;
        }
    }
}
