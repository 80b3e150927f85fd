/*
 * Menu-item listener whose type picks the action. Types 0 and 2 launch the package named by
 * whatsapp_business_package_name, types 1 and 3 the one named by whatsapp_package_name, type 4
 * opens settings and type 5 opens direct chat. Any other value opens the follow page from the
 * direct chat screen. Types 0 to 5 cast target to MainActivity and the others to
 * DirectChatActivity, so the target must match the type. Every branch returns true, so each click
 * counts as handled.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import appopen.AppOpenManager;
import kotlin.jvm.internal.Intrinsics;
import helpers.HelperFactory;
import statussaver.statusdownloader.videodownloader.DelegateApp;
import statussaver.statusdownloader.videodownloader.R;
import statussaver.statusdownloader.videodownloader.activities.DirectChatActivity;
import statussaver.statusdownloader.videodownloader.activities.MainActivity;
import statussaver.statusdownloader.videodownloader.activities.SettingsActivity;
import ads.AdsUtils;
import analytics.AnalyticsUtils;

public final class MainMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final int type;
    /**
     * Stored as BaseActivity and cast per type when the item is clicked.
     */
    public final BaseActivity target;

    public MainMenuClickListener(BaseActivity target, int value) {
        this.type = value;
        this.target = target;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (type == 0) {
            Intrinsics.checkNotNullParameter((Context) this.target, "this$0");
            // The package name is read from a string resource and passed to launchPackage on the
            // helper for this context.
            HelperFactory.getHelper(
                    (Context) this.target
            )
                    .launchPackage(((MainActivity) this.target).getString(R.string.whatsapp_business_package_name));
            return true;
        } else if (type == 1) {
            Intrinsics.checkNotNullParameter((Context) this.target, "this$0");
            HelperFactory.getHelper(
                    (Context) this.target
            )
                    .launchPackage(((MainActivity) this.target).getString(R.string.whatsapp_package_name));
            return true;
        } else if (type == 2) {
            Intrinsics.checkNotNullParameter((Context) this.target, "this$0");
            HelperFactory.getHelper(
                    (Context) this.target
            )
                    .launchPackage(((MainActivity) this.target).getString(R.string.whatsapp_business_package_name));
            return true;
        } else if (type == 3) {
            Intrinsics.checkNotNullParameter((Context) this.target, "this$0");
            HelperFactory.getHelper(
                    (Context) this.target
            )
                    .launchPackage(((MainActivity) this.target).getString(R.string.whatsapp_package_name));
            return true;
        } else if (type == 4) {
            Intrinsics.checkNotNullParameter((Context) this.target, "this$0");
            Intrinsics.checkNotNullParameter(item, "it");
            ((MainActivity) this.target).startActivity(new Intent((Context) this.target, SettingsActivity.class));
            return true;
        } else if (type == 5) {
            Intrinsics.checkNotNullParameter((Context) this.target, "this$0");
            Intrinsics.checkNotNullParameter(item, "it");
            ((MainActivity) this.target).startActivity(new Intent((Context) this.target, DirectChatActivity.class));
            return true;
        } else {
            Intrinsics.checkNotNullParameter((Context) this.target, "this$0");
            Intrinsics.checkNotNullParameter(item, "it");
            // The application context is used only if it is a DelegateApp; otherwise no app-open
            // manager is looked up.
            Context applicationContext = ((DirectChatActivity) this.target).getApplicationContext();
            Object app = null;
            if (applicationContext instanceof DelegateApp) {
                app = applicationContext;
            }
            DelegateApp delegateApp = (DelegateApp) app;
             app = null;
            if (delegateApp != null) {
                app = delegateApp.getAppOpenAdManager();
            }
            // Clears showAdOnResume on the app-open manager before the follow page opens; this
            // step is skipped when there is no DelegateApp or no manager.
            if (app != null) {
                ((AppOpenManager) app).showAdOnResume = false;
            }
            // The event is logged before the follow page is opened.
            AnalyticsUtils.logEvent((DirectChatActivity) this.target, "follow_in_direct_chat");
            AdsUtils.openFollowPage((DirectChatActivity) this.target);
            return true;
        }
    }
}
