package app.ui2;

import statussaver.statusdownloader.videodownloader.activities.GalleryActivity;

/**
 * Gallery pager listener. Scroll offsets are ignored.
 */
public final class GalleryPageListener implements androidx.viewpager.widget.g_2 {
    public final GalleryActivity activity;

    public GalleryPageListener(GalleryActivity galleryActivity) {
        this.activity = galleryActivity;
    }

    @Override
    public final void c(int position, float f) {
    }

    @Override
    public final void a(int i) {
        // The options menu is rebuilt here. b refreshes the empty views without using the
        // position.
        this.activity.invalidateOptionsMenu();
    }

    @Override
    public final void b(int position) {
        this.activity.updateEmptyViews();
    }
}
