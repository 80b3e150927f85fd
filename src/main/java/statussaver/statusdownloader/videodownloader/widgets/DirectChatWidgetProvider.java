/*
 * A home-screen widget whose tap opens DirectChatActivity, with a label showing a country's ISO
 * code and dialing code. A tap sends a broadcast carrying the custom action back to this provider,
 * and onReceive turns it into the activity start. For each widget id, onUpdate rebuilds the views,
 * takes the saved country or the first listed one, and pushes the result. Adding the first
 * instance and removing the last set and clear the directChatWidgetAdded preference.
 */
package statussaver.statusdownloader.videodownloader.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;

import java.util.ArrayList;
import java.util.Locale;

import extensions.ContextUtils;

import app.clicks.PreferenceStore;

import helpers.HelperFactory;

import statussaver.statusdownloader.videodownloader.R;
import statussaver.statusdownloader.videodownloader.activities.DirectChatActivity;
import statussaver.statusdownloader.videodownloader.model.CountryModel;
import statussaver.statusdownloader.videodownloader.utils.Helper;

public final class DirectChatWidgetProvider extends AppWidgetProvider {

    public final String tag;
    /**
     * Custom action carried by the widget's click broadcast; onReceive ignores any broadcast whose
     * action differs.
     */
    public final String widgetAction;

    public DirectChatWidgetProvider() {
        this.tag = "DirectChatWidgetProvider";
        this.widgetAction = "abc";
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onDisabled(Context context) {
        PreferenceStore appDataStore;
        super.onDisabled(context);
        if (context != null) {
            appDataStore =  ContextUtils.preferenceStore(context);
        } else {
            appDataStore = null;
        }
        if (appDataStore != null) {
            // Runs when the last instance is removed; with a null context nothing is written.
            appDataStore.preferences.edit().putBoolean("directChatWidgetAdded", false).apply();
        }
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onEnabled(Context context) {
        super.onEnabled(context);
        ContextUtils.preferenceStore(context).preferences.edit().putBoolean("directChatWidgetAdded", true).apply();
    }

    @Override // android.appwidget.AppWidgetProvider, android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // super must see standard widget broadcasts so that onUpdate, onEnabled and onDisabled are
        // dispatched.
        super.onReceive(context, intent);
        Log.e(this.tag, "onReceive: ");
        if (this.widgetAction.equals(intent.getAction())) {
            Intent activityIntent = new Intent(context, DirectChatActivity.class);
            // NEW_TASK is needed because a broadcast receiver's context is not an activity.
            activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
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
            Intent intent = new Intent(context, DirectChatWidgetProvider.class);
            intent.setAction(this.widgetAction);
            intent.putExtra("appWidgetId", appWidgetId);
            // Extras are not part of PendingIntent identity, so with request code 0 every widget
            // shares one PendingIntent. onReceive reads no extra, so each tap behaves the same.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
            remoteViews.setOnClickPendingIntent(R.id.widget_textview, pendingIntent);

            Helper helper = HelperFactory.getHelper(context);
            CountryModel countryModel;
            String countryIso = Helper.getCountryIso(context);
            // Without a usable saved country, the first country of the list is shown
            if (countryIso == null || countryIso.equals("")) {
                ArrayList countryList = helper.getCountryList();
                countryModel = (CountryModel) countryList.get(0);
            } else {
                try {
                    countryModel = helper.getCountryByIso(countryIso);
                } catch (Exception e) {
                    ArrayList countryList2 = helper.getCountryList();
                    countryModel = (CountryModel) countryList2.get(0);
                }
            }
            if (countryModel.getIso() != null) {
                String iso = countryModel.getIso();
                Locale locale = Locale.getDefault();
                String upperCase = iso.toUpperCase(locale);
                // Example: ISO "us" with code "1" gives the label " (US) 1". A country with a null
                // ISO leaves the layout's default text.
                remoteViews.setTextViewText(R.id.widgetCountryCode, " (" + upperCase + ") " + countryModel.getCode());
            }
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
            index++;
        }
    }
}
