/*
 * Handles a dialog button by opening a system settings screen for this app, or by dismissing the
 * dialog. Actions 0 and 1 each build a settings intent and clear AppOpenManager.showAdOnResume on
 * the DelegateApp when one is reachable. They then start the intent, either through
 * startActivityForResult with the gallery's request code or through the fragment's
 * notificationSettingsLauncher. If that attempt throws, they retry once with an
 * APPLICATION_DETAILS_SETTINGS intent carrying a package: URI. Other actions cancel the dialog and
 * report false to an optional callback.
 */
package app.ui2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import appopen.AppOpenManager;
import statussaver.statusdownloader.videodownloader.DelegateApp;
import statussaver.statusdownloader.videodownloader.activities.GalleryActivity;
import statussaver.statusdownloader.videodownloader.activities.SettingsFragment;

/**
 * Action 0 expects a GalleryActivity and opens app details for a result. Action 1 expects a
 * SettingsFragment and uses its launcher. Any other value expects a Function1 or null.
 */
public final class PermissionSettingsClickListener implements DialogInterface.OnClickListener {
   public final int action;
   public final Object target;

   public PermissionSettingsClickListener(int action, Object target) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // outcome stays Unit unless the first attempt throws, in which case it holds the value built
      // from the Throwable. adManager is used by the fallback paths of both settings actions.
      Object outcome = kotlin.Unit.INSTANCE;
      AppOpenManager adManager = null;
      Object target2 = this.target;
      switch (action) {
         case 0: {
            // A target of any other type makes this cast throw ClassCastException before anything
            // is launched.
            GalleryActivity activity = (GalleryActivity) target2;
            int flag = GalleryActivity.NO_FLAG_VALUE;
            r9.a_2.k(activity, "this$0");
            int requestCode = activity.activityResultRequestCode;
            try {
               Intent intent = new Intent();
               // Both branches open the app details screen. Only the way the package is passed
               // changes: as an extra on API 26 and later, and as a package data URI before that.
               if (Build.VERSION.SDK_INT >= 26) {
                  intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                  intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
               } else {
                  intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                  intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
               }

               Context applicationContext = activity.getApplicationContext();
               DelegateApp app;
               if (applicationContext instanceof DelegateApp) {
                  app = (DelegateApp) applicationContext;
               } else {
                  app = null;
               }

               AppOpenManager currentManager;
               if (app != null) {
                  currentManager = app.getAppOpenAdManager();
               } else {
                  currentManager = null;
               }

               // showAdOnResume is cleared right before the settings screen starts. A context that is
               // not DelegateApp, or a null manager, skips this step.
               if (currentManager != null) {
                  currentManager.showAdOnResume = false;
               }

               // The result comes back to GalleryActivity under activityResultRequestCode. The ad
               // flag is cleared before the launch, so it is already false when this activity
               // later resumes.
               activity.startActivityForResult(intent, requestCode);
            } catch (Throwable ex) {
               outcome = s8.f_2.m(ex);
            }

            // fall back to the plain app details screen if the first attempt failed
            if (dd.f_2.a(outcome) != null) {
               Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
               intent.setData(Uri.parse("package:" + activity.getPackageName()));
               Context applicationContext = activity.getApplicationContext();
               DelegateApp app;
               if (applicationContext instanceof DelegateApp) {
                  app = (DelegateApp) applicationContext;
               } else {
                  app = null;
               }

               if (app != null) {
                  adManager = app.getAppOpenAdManager();
               }

               if (adManager != null) {
                  adManager.showAdOnResume = false;
               }

               activity.startActivityForResult(intent, requestCode);
            }
            return;
         }

         case 1: {
            SettingsFragment fragment = (SettingsFragment) target2;
            int flag = SettingsFragment.DEFAULT_FLAG;
            r9.a_2.k(fragment, "this$0");
            androidx.activity.result.ActivityResultLauncher launcher = fragment.notificationSettingsLauncher;
            try {
               Intent intent = new Intent();
               // On API 26 and later this opens the notification settings screen; older versions
               // get the general app details screen instead.
               if (Build.VERSION.SDK_INT >= 26) {
                  intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                  intent.putExtra("android.provider.extra.APP_PACKAGE", fragment.b0().getPackageName());
               } else {
                  intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                  intent.setData(Uri.fromParts("package", fragment.b0().getPackageName(), null));
               }

               // fragment.r() may return null. In that case no DelegateApp is found and
               // showAdOnResume is left unchanged, but the launch still happens.
               Context context = fragment.r();
               Context applicationContext;
               if (context != null) {
                  applicationContext = context.getApplicationContext();
               } else {
                  applicationContext = null;
               }

               DelegateApp app;
               if (applicationContext instanceof DelegateApp) {
                  app = (DelegateApp) applicationContext;
               } else {
                  app = null;
               }

               AppOpenManager currentManager;
               if (app != null) {
                  currentManager = app.getAppOpenAdManager();
               } else {
                  currentManager = null;
               }

               if (currentManager != null) {
                  currentManager.showAdOnResume = false;
               }

               // Launching through the registered ActivityResultLauncher delivers the result to
               // the fragment's registered callback instead of using a request code.
               launcher.launch(intent);
            } catch (Throwable ex) {
               outcome = s8.f_2.m(ex);
            }

            // fall back to the plain app details screen if the first attempt failed
            if (dd.f_2.a(outcome) != null) {
               Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
               // The fallback reads the package name again through fragment.b0(), and its result
               // goes to the same launcher.
               intent.setData(Uri.parse("package:" + fragment.b0().getPackageName()));
               Context context = fragment.r();
               Context applicationContext;
               if (context != null) {
                  applicationContext = context.getApplicationContext();
               } else {
                  applicationContext = null;
               }

               DelegateApp app;
               if (applicationContext instanceof DelegateApp) {
                  app = (DelegateApp) applicationContext;
               } else {
                  app = null;
               }

               if (app != null) {
                  adManager = app.getAppOpenAdManager();
               }

               if (adManager != null) {
                  adManager.showAdOnResume = false;
               }

               launcher.launch(intent);
            }
            return;
         }

         default: {
            kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) target2;
            // The dialog is cancelled before the callback runs; a null callback means only the
            // cancel happens.
            dialog.cancel();
            if (callback != null) {
               callback.invoke(Boolean.FALSE);
            }
            return;
         }
      }
   }
}
