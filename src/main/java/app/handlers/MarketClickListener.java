/*
 * Dialog button listener that opens the store page for a package and then cancels the dialog. It
 * first tries a market: URI, which needs an installed store app to handle it. If that throws
 * ActivityNotFoundException, it retries with the web details URL for the same package. Before each
 * attempt it clears showAdOnResume on the application's app-open manager, so that flag is already
 * false when the user comes back.
 */
package app.handlers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import settings.StatusSettings;
import statussaver.statusdownloader.videodownloader.DelegateApp;
import statussaver.statusdownloader.videodownloader.utils.Helper;

public final class MarketClickListener implements DialogInterface.OnClickListener {
    public final Helper helper;
    public final String packageName;

    public MarketClickListener(String str, Helper helper) {
        this.packageName = str;
        this.helper = helper;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        String str = this.packageName;
        Helper helper = this.helper;
        Context context = helper.context;
        try {
            Context applicationContext = context != null ? context.getApplicationContext() : null;
            // The flag is cleared only when the application object is a DelegateApp that supplies
            // a manager; otherwise the launch goes ahead without touching it.
            DelegateApp delegateApp = applicationContext instanceof DelegateApp ? (DelegateApp) applicationContext : null;
            // showAdOnResume is cleared on the app-open manager before leaving the app. This is
            // skipped when the context is null or the application is not a DelegateApp.
            StatusSettings adManager = delegateApp != null ? delegateApp.getAppOpenAdManager() : null;
            if (adManager != null) {
                adManager.showAdOnResume = false;
            }
            // The package name becomes the id query value of the URI.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=".concat(str))));
        } catch (ActivityNotFoundException e) {
            // No Play Store app: open the store page in a browser instead
            Context applicationContext2 = context != null ? context.getApplicationContext() : null;
            DelegateApp delegateApp2 = applicationContext2 instanceof DelegateApp ? (DelegateApp) applicationContext2 : null;
            StatusSettings adManager2 = delegateApp2 != null ? delegateApp2.getAppOpenAdManager() : null;
            if (adManager2 != null) {
                adManager2.showAdOnResume = false;
            }
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=".concat(str))));
        }
        // The cancel runs once either launch has returned normally.
        dialogInterface.cancel();
    }
}
