/*
 * Function object with two behaviours, chosen by caseId. Case 0 runs as a doAsync body: if the
 * media read permissions for the running platform pass, it gathers all images and then all videos
 * from Helper. It then publishes the list to GalleryMedia.items, logs its size and invokes the
 * callback. Any other caseId takes a Boolean; when it is true, it clears showAdOnResume on the
 * app's AppOpenManager and then invokes the callback.
 */
package app.handlers;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.ads.wy0;

import java.util.ArrayList;

import app.adapter.GalleryMedia;
import appopen.AppOpenManager;
import platform.ContextUtils;
import logging.LogProvider;
import statussaver.statusdownloader.videodownloader.DelegateApp;
import statussaver.statusdownloader.videodownloader.utils.Helper;

public final class MediaReloadAction extends pd.h_2 implements od.l_2, kotlin.jvm.functions.Function1 {

    /**
     * A value of 0 selects the media reload and any other value selects the flag handling, so the
     * argument given to b must match the chosen case.
     */
    public final int caseId;
    public final Helper helper;
    public final od.a_2 callback;

    public MediaReloadAction(Helper helper, od.a_2 supplier, int caseId) {
        super(1);
        this.caseId = caseId;
        this.helper = helper;
        this.callback = supplier;
    }

    @Override
    public final Object b(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int caseId = this.caseId;
        od.a_2 supplier = this.callback;
        final Helper helper = this.helper;
        switch (caseId) {
            case 0:
                r9.a_2.k((ge.a_2) obj, "$this$doAsync");
                ArrayList arrayList = new ArrayList();
                // On Android 13 and above, both the image and the video read permission checks
                // must pass; below 13, only the external storage read check is made. When any
                // check returns -1, the list stays empty.
                if ((ContextUtils.isAndroid13OrAbove() ? g0.f_2.a(helper.context, "android.permission.READ_MEDIA_IMAGES") == -1 || g0.f_2.a(helper.context, "android.permission.READ_MEDIA_VIDEO") == -1 : g0.f_2.a(helper.context, "android.permission.READ_EXTERNAL_STORAGE") == -1) ? false : true) {
                    Log.e("TAG", "0reloadDataInDataHolder: ");
                    arrayList.addAll(helper.getAllImages());
                    Log.e("TAG", "1reloadDataInDataHolder: ");
                    arrayList.addAll(helper.getAllVideos());
                    Log.e("TAG", "2reloadDataInDataHolder: ");
                }
                // The static field is replaced even when a permission fails, so a missing
                // permission leaves the gallery with an empty list.
                GalleryMedia.items = arrayList;
                LogProvider.logger.log(wy0.i("AsyncSize:", GalleryMedia.items.size()));
                // Runs after GalleryMedia.items is set, so the callback sees the new list.
                if (supplier != null) {
                    supplier.c();
                }
                return unit;
            default:
                // This case needs a Boolean argument for the cast; when it is false, only the
                // callback runs.
                if (((Boolean) obj).booleanValue()) {
                    // An application that is not a DelegateApp, or one with no AppOpenManager,
                    // skips the flag change without error.
                    Context applicationContext = ((j.l_2) helper.context).getApplicationContext();
                    DelegateApp delegateApp = applicationContext instanceof DelegateApp ? (DelegateApp) applicationContext : null;
                    AppOpenManager appOpenAdManager = delegateApp != null ? delegateApp.getAppOpenAdManager() : null;
                    if (appOpenAdManager != null) {
                        appOpenAdManager.showAdOnResume = false;
                    }
                }
                if (supplier != null) {
                    supplier.c();
                }
                return unit;
        }
    }
}
