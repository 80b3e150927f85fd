// Stand-in for PhotoView's PhotoView (not served): an ImageView that zooms (pinch, double tap) and
// pans, through the ZoomableImageView attacher; a click listener is called on single taps.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.gesture.ZoomableImageView;

public class PhotoView extends ImageView {
    private final ZoomableImageView attacher;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attacher = new ZoomableImageView(this);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        attacher.clickListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The attacher is not there yet while ImageView's constructor sets the layout's drawable.
        if (attacher != null) {
            attacher.update();
        }
    }

    /**
     * setImageResource is not overridden, so an image set that way skips the attacher's update,
     * unlike PhotoView, which updates after it too.
     */
    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        attacher.update();
    }
}
