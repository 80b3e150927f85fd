/*
 * Fragment that shows a single image. K inflates fragment_image_viewer, reads the "argument"
 * string from c0() and loads it with Glide into the PhotoView. A tap on the image shows or hides
 * the host activity's action bar and button layout together.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.chrisbanes.photoview.PhotoView;

import h1.y;

public final class ImageViewerFragment extends y {
    public static final int VIEWER_MODE = 0;
    public PhotoView photoView;

    @Override
    public final void J(Bundle bundle) {
        super.J(bundle);
    }

    @Override
    public final View K(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        r9.a_2.k(layoutInflater, "inflater");
        View view = layoutInflater.inflate(statussaver.statusdownloader.videodownloader.R.layout.fragment_image_viewer, viewGroup, false);
        ue.d_2.a.c("     On view Create  ");
        String string = c0().getString("argument", "");
        ue.d_2.a.c("Json recieved: %s", string);
        this.photoView = (PhotoView) view.findViewById(statussaver.statusdownloader.videodownloader.R.id.imageView);
        // Both views are looked up in the host activity, not in this fragment's layout; if either
        // is missing, the toggle listener throws a NullPointerException on the first tap.
        View findViewById = b0().findViewById(statussaver.statusdownloader.videodownloader.R.id.media_actionBar);
        View findViewById2 = b0().findViewById(statussaver.statusdownloader.videodownloader.R.id.mediaBtnLayout);
        PhotoView photoView = this.photoView;
        if (photoView != null) {
            photoView.setOnClickListener(new ToggleVisibilityListener(findViewById, findViewById2, 0));
        }
        // Any Throwable from setting up the Glide request is handed to s8.f_2.m, so the view is
        // still returned, just without an image.
        try {
            FragmentActivity hostActivity = b0();
            RequestManager fileTypeHandler = Glide.get(hostActivity).getRequestManagerRetriever().get(hostActivity);
            fileTypeHandler.getClass();
            // fitCenter scales the image to fit inside the view, and DiskCacheStrategy.DATA caches
            // the fetched source data rather than the transformed result.
            RequestBuilder requestBuilder = (RequestBuilder) fileTypeHandler.asDrawable().load(string).fitCenter().diskCacheStrategy(DiskCacheStrategy.DATA);
            PhotoView urlView = this.photoView;
            r9.a_2.h(urlView);
            requestBuilder.into(urlView);
        } catch (Throwable th) {
            s8.f_2.m(th);
        }
        return view;
    }

    @Override
    public final void W(View view, Bundle bundle) {
        r9.a_2.k(view, "view");
    }
}
