/*
 * When a child is added to the watched ViewGroup and that child is an ImageView, sets it to adjust
 * its bounds to the image's aspect ratio, center-crop the image and clip to its outline.
 */
package adsloader;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class HierarchyImageListener implements ViewGroup.OnHierarchyChangeListener {
    @Override
    public final void onChildViewAdded(View view, View view2) {
        if (view2 instanceof ImageView) {
            ImageView imageView = (ImageView) view2;
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setClipToOutline(true);
        }
        // Runs for every added child, ImageView or not. A null parent or child is printed as
        // "null" in the string.
        ue.d_2.a.i("parent " + (view != null ? view.getClass() : null) + " child " + (view2 != null ? view2.getClass() : null));
    }

    @Override
    public final void onChildViewRemoved(View view, View view2) {
    }
}
