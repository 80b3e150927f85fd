/*
 * Callback whose b(ad) casts its argument to NativeAd, then hides the shimmer frame, shows the
 * content frame and returns Unit. Both mode branches set the same visibilities.
 */
package app.ui.tools;

import android.view.View;
import android.widget.FrameLayout;

import kotlin.Unit;

import od.l_2;

import pd.h_2;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoadedHandler extends h_2 implements l_2 {
    public final int mode;
    public final FrameLayout shimmer;
    public final FrameLayout content;

    public AdLoadedHandler(FrameLayout shimmer, FrameLayout content, int i) {
        super(1);
        mode = i;
        this.shimmer = shimmer;
        this.content = content;
    }

    @Override
    public final Object b(Object ad) {
        // A value that is not a NativeAd throws ClassCastException here, before any visibility
        // changes.
        onAdLoaded((NativeAd) ad);
        return Unit.INSTANCE;
    }

    public final void onAdLoaded(NativeAd ad) {
        int mode = this.mode;
        FrameLayout frame = this.content;
        FrameLayout button = this.shimmer;
        if (mode != 0) {
            button.setVisibility(View.GONE);
            frame.setVisibility(View.VISIBLE);
            return;
        }
        button.setVisibility(View.GONE);
        frame.setVisibility(View.VISIBLE);
    }
}
