/*
 * One Function1 class whose type picks the action. Types 0 and 1 pass a loaded image or video list
 * to the gallery adapters through GalleryListUpdater on the UI thread. Type 4 maps a tab position
 * to a tab title. Types 2, 3, 5 and 6 request storage permission, and 7 or any other value opens
 * the how-to dialog. invoke returns Unit for every type except 4, which returns the title String.
 */
package app.ui2;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import helpers.DeviceUtils;
import kotlin.Unit;
import helpers.HelperFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import logging.LogProvider;
import statussaver.statusdownloader.videodownloader.R;
import statussaver.statusdownloader.videodownloader.activities.GalleryActivity;

public final class GalleryEmptyHandler extends Lambda implements Function1 {
    /**
     * For types 0 and 1 invoke expects an ArrayList, for type 4 a Number, and for any other type a
     * View that is cast but never read.
     */
    public final int type;
    public final GalleryActivity activity;

    public GalleryEmptyHandler(GalleryActivity galleryActivity, int value) {
        super(1);
        this.type = value;
        this.activity = galleryActivity;
    }

    /**
     * Type 0 sends the list to the image updater, and any other type to the video updater. Both go
     * through runOnUiThread, so the adapters change on the main thread whichever thread calls
     * this.
     */
    public final void updateGallery(ArrayList arrayList) {
        if (this.type == 0) {
            // A null list throws here, before any UI work is posted.
            Intrinsics.checkNotNullParameter(arrayList, "imgList");
            this.activity.runOnUiThread(new GalleryListUpdater(this.activity, arrayList, 0));
            
            return;
        }
        Intrinsics.checkNotNullParameter(arrayList, "videoList");
        this.activity.runOnUiThread(new GalleryListUpdater(this.activity, arrayList, 1));
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                updateGallery((ArrayList) obj);
                return unit;
            case 1:
                updateGallery((ArrayList) obj);
                return unit;
            case 2: {
                View view = (View) obj;
                handleEmptyState();
                return unit;
            }
            case 3: {
                View view = (View) obj;
                handleEmptyState();
                return unit;
            }
            case 4: {
                // Returns the tab title; the tab order depends on the layout direction.
                int selectedTabPosition = ((Number) obj).intValue();
                boolean isLtr = DeviceUtils.isLtrLayout(this.activity);
                String string;
                if (isLtr) {
                    if (selectedTabPosition == 0) {
                        string = this.activity.getString(R.string.images);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

                    } else {
                        string = this.activity.getString(R.string.videos);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

                    }
                } else if (selectedTabPosition != 0) {
                    string = this.activity.getString(R.string.images);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

                } else {
                    string = this.activity.getString(R.string.videos);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

                }

                return string;
            }
            case 5: {
                View view = (View) obj;
                handleEmptyState();
                return unit;
            }
            case 6: {
                View view = (View) obj;
                handleEmptyState();
                return unit;
            }
                case 7: {
                    View view = (View) obj;
                    handleEmptyState();
                    return unit;
                }
            
            default: {
                View view = (View) obj;
                handleEmptyState();
                return unit;
            }
        }
    }

    /**
     * Types 2 and 3 log and then request permission, type 5 logs an error under the activity's tag
     * and then requests permission, and type 6 only requests it. Type 7 and every other value show
     * the how-to dialog, including types 0, 1 and 4 if this is called directly.
     */
    public final void handleEmptyState() {
        switch (type) {
            case 2:
                LogProvider.logger.log("how to use clicked");

                this.activity.requestStoragePermission();
                break;
            case 3:
                LogProvider.logger.log("how to use clicked");

                this.activity.requestStoragePermission();
                break;
            case 5:
                Log.e(this.activity.logTag, "updateEmptyRecyclerView: ");
                this.activity.requestStoragePermission();
                break;
            case 6:
                this.activity.requestStoragePermission();
                break;
                case 7:
                    HelperFactory.getHelper(
                            this.activity
                    )
                            .showHowToUseDialog();
                    break;
            
            default:
                HelperFactory.getHelper(
                        this.activity
                )
                        .showHowToUseDialog();
                break;
        }
    }
}
