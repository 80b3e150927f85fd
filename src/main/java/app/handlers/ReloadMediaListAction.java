/*
 * Loads one kind of media inside a doAsync call and hands it to a GalleryEmptyHandler. caseId 0
 * gathers all images from Helper, and any other value gathers all videos. Method b forwards its
 * argument to reloadMedia in both cases, and the handler gets a new ArrayList on each call.
 */
package app.handlers;

import android.util.Log;

import java.util.ArrayList;

import app.ui2.GalleryEmptyHandler;
import kotlin.jvm.functions.Function1;
import statussaver.statusdownloader.videodownloader.utils.Helper;

public final class ReloadMediaListAction extends pd.h_2 implements od.l_2 {

    public final int caseId;
    public final Function1 callback;
    public final Helper helper;

    /**
     * The handler is stored as a plain Function1, so invoke is the only way it is reached.
     */
    public ReloadMediaListAction(GalleryEmptyHandler galleryEmptyHandler, Helper helper, int caseId) {
        super(1);
        this.caseId = caseId;
        this.callback = galleryEmptyHandler;
        this.helper = helper;
    }

    /**
     * The asyncContext is only checked here and is not otherwise used; Helper does the loading on
     * whatever thread doAsync runs this on.
     */
    public final void reloadMedia(ge.a_2 asyncContext) {
        int caseId = this.caseId;
        Helper helper = this.helper;
        Function1 callback = this.callback;
        switch (caseId) {
            case 0:
                r9.a_2.k(asyncContext, "$this$doAsync");
                Log.e("TAG", "0reloadDataInDataHolder: image ");
                // With no handler nothing is loaded, though both log lines in this case still
                // print.
                if (callback != null) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.addAll(helper.getAllImages());
                    callback.invoke(arrayList);
                }
                Log.e("TAG", "1reloadDataInDataHolder: ");
                return;
            default:
                r9.a_2.k(asyncContext, "$this$doAsync");
                Log.e("TAG", "0reloadDataInDataHolder: video ");
                // In the video case, a null handler skips loading and logs only the first line.
                if (callback != null) {
                    ArrayList arrayList2 = new ArrayList();
                    arrayList2.addAll(helper.getAllVideos());
                    callback.invoke(arrayList2);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object b(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Both branches behave the same, because the image or video choice is made inside
        // reloadMedia.
        switch (this.caseId) {
            case 0:
                reloadMedia((ge.a_2) obj);
                return unit;
            default:
                reloadMedia((ge.a_2) obj);
                return unit;
        }
    }
}
