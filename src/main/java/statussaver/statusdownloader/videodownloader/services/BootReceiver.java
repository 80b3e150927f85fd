/*
 * Broadcast receiver that restarts the status service through AppHelper after a boot or reboot
 * broadcast. It does so only when the user has enabled new-status notifications or automatic
 * saving in the default shared preferences. A null intent, an unlisted action or a null context
 * does nothing. Any exception during the preference lookup or the restart is logged and not
 * propagated.
 */
package statussaver.statusdownloader.videodownloader.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import app.helpers.AppHelper;

import kotlin.jvm.internal.Intrinsics;

import utils.AppUtils;

import statussaver.statusdownloader.videodownloader.R;
import statussaver.statusdownloader.videodownloader.activities.SplashActivity;

public final class BootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Log.e("", "BootReceiver onReceive " + context + ", " + intent);
        // Accepts boot-completed, locked-boot-completed and reboot, plus two quick-boot power-on
        // actions. Any other action falls through with no work.
        if (intent != null && (Intrinsics.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED") || Intrinsics.areEqual(intent.getAction(), "android.intent.action.LOCKED_BOOT_COMPLETED") || Intrinsics.areEqual(intent.getAction(), "android.intent.action.REBOOT") || Intrinsics.areEqual(intent.getAction(), "android.intent.action.QUICKBOOT_POWERON") || Intrinsics.areEqual(intent.getAction(), "com.htc.intent.action.QUICKBOOT_POWERON"))) {
            if (context != null) {
                try {
                    // Restart the status service only when new-status notifications or auto save are enabled
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                    Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(...)");
                    String string = context.getString(R.string.notifications_new_status_key);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // Both preferences default to false when unset, so a device with neither key
                    // stored returns here without starting anything. The second key is read only
                    // when the first is off.
                    if (!defaultSharedPreferences.getBoolean(string, false)) {
                        SharedPreferences defaultSharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(context);
                        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences2, "getDefaultSharedPreferences(...)");
                        String string2 = context.getString(R.string.auto_save_status_key);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        if (!defaultSharedPreferences2.getBoolean(string2, false)) {
                            return;
                        }
                    }
                    boolean splashVisible = SplashActivity.isSplashVisible;
                    // Reached when at least one of the two preferences is true.
                    AppHelper.updateStatusService(context);
                    return;
                } catch (Throwable throwable) {
                    AppUtils.logException(throwable);
                    return;
                }
            }
            return;
        }
    }
}
