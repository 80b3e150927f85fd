/*
 * Packs several unrelated deferred UI and ad actions into one Runnable, so a caller can post a
 * DeferredTask and pick the action by taskId. run reads taskId and target once, casts target to
 * the type the chosen case needs and does that case's work. Cases 0 and default accept a null
 * target, while the Intrinsics checks in the others throw on null. Case 3 sets the media screen's
 * save and delete buttons from the current item and the saved directory, and case 6 decides
 * whether the app-open manager shows an ad or fetches one.
 */
package adsloader;

import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import statussaver.statusdownloader.videodownloader.R;
import statussaver.statusdownloader.videodownloader.activities.MainActivity;
import statussaver.statusdownloader.videodownloader.activities.MediaActivity2;
import statussaver.statusdownloader.videodownloader.activities.ShowInterAdActivity;
import statussaver.statusdownloader.videodownloader.adapters.StatusViewHolder;
import statussaver.statusdownloader.videodownloader.aoa.ShowAdActivity;

import app.ui.tools.ShimmerContainers;
import app.status.refresh.FlagViewModel;
import appopen.AppOpenManager;
import app.adapter.StatusAdapter;
import app.config.IntervalUnit;
import kotlin.Triple;
import media.MediaItem2;
import helpers.HelperFactory;

/**
 * One Runnable for several deferred actions. taskId selects the action, and target must be the
 * type that case casts to, or the cast throws.
 */
public final class DeferredTask implements Runnable {
    public final int taskId;
    /**
     * target is held as Object, so a wrong type is caught only by the cast inside run, never at
     * construction.
     */
    public final Object target;

    public DeferredTask(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.taskId;
        Object obj = this.target;
        switch (i) {
            // Runs the optional callback. A null target does nothing.
            case 0:
                // A u0_2 is one such callback, so DeferredTask(0, someU0_2) runs that object's
                // kind-selected body and drops the value it returns.
                od.a_2 callback = (od.a_2) obj;
                if (callback != null) {
                    callback.c();
                    return;
                }
                return;
            case 1:
                // checkNotNullParameter throws on a null target before hide is reached.
                ShimmerContainers bannerCallBack = (ShimmerContainers) obj;
                Intrinsics.checkNotNullParameter(bannerCallBack, "$bannerCallBack");
                bannerCallBack.hide("Remote Config or premium");
                return;
            case 2:
                // postValue can be called off the main thread. If several posts land before
                // dispatch, observers see only the latest Triple.
                MainActivity mainActivity = (MainActivity) obj;
                int zeroIndex = MainActivity.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.getFlagViewModel().getData().postValue(new Triple<>(mainActivity.fileObserverMode, Boolean.TRUE, 2));
                return;
            case 3:
                MediaActivity2 mediaActivity = (MediaActivity2) obj;
                int defaultFlag = MediaActivity2.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(mediaActivity, "this$0");
                // Intrinsics.areEqual against Boolean.TRUE makes a null showDetailsOnly take the
                // else branch, just like false. getCurrentItem is called again further down, so
                // each later read sees whatever item is current at that moment.
                MediaItem2 mediaItem = mediaActivity.getCurrentItem();
                // Details-only items hide save (8 is GONE) and delete, and show the details button
                // (0 is VISIBLE). The saved-file checks below are skipped.
                if (Intrinsics.areEqual(mediaItem.showDetailsOnly, Boolean.TRUE)) {
                    mediaActivity.getSaveButton().setVisibility(8);
                    ((AppCompatButton) mediaActivity.findViewById(R.id.btn_delete)).setVisibility(8);
                    ((AppCompatButton) mediaActivity.findViewById(R.id.btn_details)).setVisibility(0);
                } else {
                    // The directory is only checked and logged here.
                    File saved = new File(HelperFactory.getHelper(mediaActivity).getStoragePath());
                    if (saved.exists()) {
                        ue.d_2.a.c("Directory Exists");
                    } else {
                        ue.d_2.a.c("Directory not Exists..... creating one");
                    }
                    // The save button's state depends on whether a file with this name already
                    // exists in the saved directory.
                    File actualfile = new File(saved.getAbsolutePath(), mediaActivity.getCurrentItem().name);
                    // str2 is the message Intrinsics reports if a lowercased result were null, and
                    // both null checks below reuse it.
                    String str2 = "toLowerCase(...)";
                    // A null path skips the comparison and falls through to the branch logged as
                    // "not from saved".
                    if (mediaActivity.getCurrentItem().path != null) {
                        // path is read again into a local after the null test, and checkNotNull
                        // throws if the current item's path became null between the two reads.
                        String path = mediaActivity.getCurrentItem().path;
                        Intrinsics.checkNotNull(path);
                        // toLowerCase without a Locale uses the device default locale. Both
                        // strings go through the same call, so they are lowercased alike.
                        String lowerCase = path.toLowerCase();
                        Intrinsics.checkNotNullExpressionValue(lowerCase, str2);
                        // status_saver is a string resource, so the value compared follows the
                        // app's current resource configuration.
                        String string = mediaActivity.getString(R.string.status_saver);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        String lowerCase2 = string.toLowerCase();
                        Intrinsics.checkNotNullExpressionValue(lowerCase2, str2);
                        // Both strings are lowercased so the comparison with the status_saver name
                        // ignores case. A match is treated as an item from the saved folder.
                        if (wd.h_2.K(lowerCase, lowerCase2, false)) {
                            // Items from the saved folder offer delete instead of save.
                            AppCompatButton appCompatButton = (AppCompatButton) mediaActivity.findViewById(R.id.btn_delete);
                            // findViewById returns null when the hierarchy has no view with this
                            // id, and the check skips the change in that case.
                            if (appCompatButton != null) {
                                appCompatButton.setVisibility(0);
                            }
                            TextView saveButton = mediaActivity.getSaveButton();
                            if (saveButton != null) {
                                saveButton.setVisibility(8);
                            }
                            ue.d_2.a.c("from saved");
                            // Button text and icon show "saved" when the file is already there,
                            // and "save" with a download icon otherwise.
                            if (actualfile.exists()) {
                                ue.d_2.a.c("Exists");
                                TextView saveButton2 = mediaActivity.getSaveButton();
                                if (saveButton2 != null) {
                                    saveButton2.setText(mediaActivity.getString(R.string.saved));
                                }
                                TextView saveButton3 = mediaActivity.getSaveButton();
                                if (saveButton3 != null) {
                                    Object lock = g0.f_2.a;
                                    saveButton3.setCompoundDrawablesWithIntrinsicBounds(null, h0.a_2.b(mediaActivity, R.drawable.ic_saved), null, null);
                                    return;
                                }
                                return;
                            }
                            // Reached when the saved-folder item's file is missing. Both branches
                            // here end in return, so control never falls into the not-from-saved
                            // code below, which would overwrite the buttons just set.
                            ue.d_2.a.c("file not Exists.....");
                            TextView saveButton4 = mediaActivity.getSaveButton();
                            if (saveButton4 != null) {
                                saveButton4.setText(mediaActivity.getString(R.string.save));
                            }
                            TextView saveButton5 = mediaActivity.getSaveButton();
                            if (saveButton5 != null) {
                                Object lock = g0.f_2.a;
                                saveButton5.setCompoundDrawablesWithIntrinsicBounds(null, h0.a_2.b(mediaActivity, R.drawable.ic_media_download), null, null);
                                return;
                            }
                            return;
                        }
                    }
                    // Items not from the saved folder hide delete and show the save button.
                    AppCompatButton appCompatButton2 = (AppCompatButton) mediaActivity.findViewById(R.id.btn_delete);
                    if (appCompatButton2 != null) {
                        appCompatButton2.setVisibility(8);
                    }
                    TextView saveButton6 = mediaActivity.getSaveButton();
                    if (saveButton6 != null) {
                        saveButton6.setVisibility(0);
                    }
                    ue.d_2.a.c("not from saved");
                    // Makes the same saved-or-save choice as the saved-folder branch, but needs no
                    // early return because this is the end of case 3.
                    if (actualfile.exists()) {
                        ue.d_2.a.c("Exists");
                        TextView saveButton7 = mediaActivity.getSaveButton();
                        if (saveButton7 != null) {
                            saveButton7.setText(mediaActivity.getString(R.string.saved));
                        }
                        TextView saveButton8 = mediaActivity.getSaveButton();
                        if (saveButton8 != null) {
                            Object lock = g0.f_2.a;
                            saveButton8.setCompoundDrawablesWithIntrinsicBounds(null, h0.a_2.b(mediaActivity, R.drawable.ic_saved), null, null);
                        }
                    } else {
                        ue.d_2.a.c("file not Exists.....");
                        TextView saveButton9 = mediaActivity.getSaveButton();
                        if (saveButton9 != null) {
                            saveButton9.setText(mediaActivity.getString(R.string.save));
                        }
                        TextView saveButton10 = mediaActivity.getSaveButton();
                        if (saveButton10 != null) {
                            Object lock = g0.f_2.a;
                            saveButton10.setCompoundDrawablesWithIntrinsicBounds(null, h0.a_2.b(mediaActivity, R.drawable.ic_media_download), null, null);
                        }
                    }
                }
                return;
            case 4:
                // checkNotNullParameter throws on a null target before finish is reached.
                Activity showInterAdActivity = (ShowInterAdActivity) obj;
                Intrinsics.checkNotNullParameter(showInterAdActivity, "this$0");
                showInterAdActivity.finish();
                return;
            case 5:
                // The holder is passed to the static method as is, and this case does no null
                // check of its own.
                StatusViewHolder.onUpdateItemDelayed((StatusViewHolder) obj);
                return;
            case 6:
                AppOpenManager appOpenManager = (AppOpenManager) obj;
                Intrinsics.checkNotNullParameter(appOpenManager, "this$0");
                ue.d_2.a.c("showAdIfAvailable--->" + appOpenManager.currentActivity);
                Activity activity;
                // Shows the ad only if every check passes: the appContext check returns false,
                // load attempts are not at the maximum, no ad is showing, an ad is available and
                // within its interval, an activity is current, and readyToShow is set.
                if (!y8.a0_2.e(appOpenManager.appContext) && appOpenManager.loadAttempts != appOpenManager.maxLoadAttempts && !appOpenManager.isShowingAd && appOpenManager.isAdAvailable() && appOpenManager.isWithinInterval()
                        && (activity = appOpenManager.currentActivity) != null && appOpenManager.showAdOnResume) {
                    // On this path the current activity is handed to ShowAdActivity and fetchAd is
                    // not called.
                    ShowAdActivity.Companion.showAd(activity);
                } else if (!appOpenManager.isShowingAd) {
                    // Reached when any show check fails but no ad is showing, for example when
                    // loadAttempts has reached maxLoadAttempts.
                    appOpenManager.isWithinInterval();
                    // With a DAYS interval unit, a new ad is fetched only inside the interval.
                    // With any other unit, such as HOURS, it is fetched whatever isWithinInterval
                    // returns.
                    if (appOpenManager.initialDelay.intervalUnit != IntervalUnit.DAYS || (appOpenManager.initialDelay.intervalUnit == IntervalUnit.DAYS && appOpenManager.isWithinInterval())) {
                        appOpenManager.fetchAd(Boolean.FALSE);
                    }
                }
                // Set on every run regardless of outcome, so the first run never shows an ad but
                // later runs can.
                appOpenManager.showAdOnResume = true;
                return;
            default:
                // Every other taskId falls here. A null adapter does nothing.
                StatusAdapter statusAdapter = (StatusAdapter) obj;
                if (statusAdapter != null) {
                    statusAdapter.clearSelection();
                    return;
                }
                return;
        }
    }
}
