package app.ui2;

import statussaver.statusdownloader.videodownloader.activities.GalleryActivity;

/**
 * Gallery pager listener. Scroll offsets are ignored.
 */
public final class GalleryPageListener implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {
    public final GalleryActivity activity;

    public GalleryPageListener(GalleryActivity galleryActivity) {
        this.activity = galleryActivity;
    }

    @Override
    public final void onPageScrolled(int position, float f, int offsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        // The options menu is rebuilt here. onPageSelected refreshes the empty views without
        // using the position.
        this.activity.invalidateOptionsMenu();
    }

    @Override
    public final void onPageSelected(int position) {
        this.activity.updateEmptyViews();
    }
}
