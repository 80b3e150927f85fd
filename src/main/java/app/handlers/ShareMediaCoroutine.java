/*
 * Shares several media items in one SEND_MULTIPLE chooser as the body of a Kotlin suspend lambda;
 * a and h build and run a fresh instance as in CopyMediaFileCoroutine. j turns each item into a
 * shareable URI with Helper.toShareUri, derives one MIME type for the batch and adds the app's
 * share text. When the flag is set, it narrows the target package. It returns Boolean TRUE once
 * the chooser was started, and FALSE for an empty array or any exception.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

import appopen.AppOpenManager;
import media.MediaItem2;
import statussaver.statusdownloader.videodownloader.DelegateApp;
import statussaver.statusdownloader.videodownloader.R;
import statussaver.statusdownloader.videodownloader.utils.Helper;

public final class ShareMediaCoroutine extends id.g_2 implements od.p_2 {
    /**
     * Boolean object whose true value limits the share target to a single package.
     */
    public final Boolean $useWhatsApp;
    public final MediaItem2[] $values;
    public final Helper $this_apply;

    public ShareMediaCoroutine(MediaItem2[] mediaItem2Arr, Helper helper, Boolean bool, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$values = mediaItem2Arr;
        this.$this_apply = helper;
        this.$useWhatsApp = bool;
    }

    @Override
    public final kotlin.coroutines.Continuation a(Object obj, kotlin.coroutines.Continuation continuation) {
        Helper helper = this.$this_apply;
        Boolean bool = this.$useWhatsApp;
        return new ShareMediaCoroutine(this.$values, helper, bool, continuation);
    }

    @Override
    public final Object h(Object obj, Object completion) {
        ShareMediaCoroutine shareMediaCoroutine = (ShareMediaCoroutine) a((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) completion);
        // Unlike CopyMediaFileCoroutine, h passes j's Boolean result back to the caller.
        return shareMediaCoroutine.j(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object j(Object obj) {
        MediaItem2[] mediaItem2Arr = this.$values;
        Helper helper = this.$this_apply;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        s8.f_2.B(obj);
        boolean shared = false;
        try {
            // An empty array returns FALSE before any intent is built, so no chooser appears.
            if (mediaItem2Arr.length <= 0) {
                return Boolean.FALSE;
            }
            // The first item's URI is computed separately only to pick the target package below;
            // the stream list gets its own conversion of that item.
            Uri shareUri = Helper.toShareUri(helper, mediaItem2Arr[0]);
            // Every item, the first included, is converted here, so the stream list holds one URI
            // per item in array order; the type is the items' media type, or any when they mix.
            ArrayList arrayList = new ArrayList(mediaItem2Arr.length);
            String type = null;
            for (MediaItem2 mediaItem2 : mediaItem2Arr) {
                arrayList.add(Helper.toShareUri(helper, mediaItem2));
                String itemType = mediaItem2.isVideoItem() ? "video/*" : "image/*";
                type = type == null || type.equals(itemType) ? itemType : "*/*";
            }
            Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
            intent.setType(type);
            // The share message and link strings are joined by a newline and sent as EXTRA_TEXT
            // alongside the streams.
            StringBuilder shareText = new StringBuilder();
            shareText.append(helper.context.getString(R.string.media_share_text));
            shareText.append("\n");
            shareText.append(helper.context.getString(R.string.media_share_link));
            intent.putExtra("android.intent.extra.TEXT", shareText.toString());
            Boolean bool = this.$useWhatsApp;
            r9.a_2.h(bool);
            // When the flag is true, the AppOpenAdManager is disabled before the chooser starts.
            // The intent is then limited to the package chosen by isBusinessPackage on the first
            // URI. The application behind helper.context is the DelegateApp.
            if (bool.booleanValue()) {
                Context context = helper.context.getApplicationContext();
                DelegateApp delegateApp = context instanceof DelegateApp ? (DelegateApp) context : null;
                AppOpenManager appOpenAdManager = delegateApp != null ? delegateApp.getAppOpenAdManager() : null;
                if (appOpenAdManager != null) {
                    appOpenAdManager.showAdOnResume = false;
                }
                Uri uri = shareUri;
                String uri2 = uri.toString();
                r9.a_2.j(uri2, "toString(...)");
                if (helper.isBusinessPackage(uri2)) {
                    intent.setPackage("com.whatsapp.w4b");
                } else {
                    intent.setPackage("com.whatsapp");
                }
            }
            ArrayList arrayList2 = new ArrayList();
            arrayList2.addAll(arrayList);
            intent.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList2);
            Context context2 = helper.context;
            // Any exception from URI conversion, string lookup or startActivity lands in the catch
            // and yields FALSE.
            context2.startActivity(Intent.createChooser(intent, context2.getString(R.string.share_via)));
            // shared turns true only after startActivity returns; the user may still cancel the
            // chooser.
            shared = true;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return Boolean.valueOf(shared);
    }
}
