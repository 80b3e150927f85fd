/*
 * Callback whose c() hides both the shimmer and the content frame and returns Unit. mode is
 * stored, but 0 and every other value lead to the same result, so both frames always end GONE
 * after it runs.
 */
package app.ui.tools;

import android.view.View;
import android.widget.FrameLayout;

import kotlin.Unit;

import od.a_2;

import pd.h_2;

public final class AdFailedHandler extends h_2 implements a_2 {
    public final int mode;
    public final FrameLayout shimmer;
    public final FrameLayout content;

    @Override
    public final Object c() {
        hideShimmer();
        return Unit.INSTANCE;
    }

    public final void hideShimmer() {
        int mode = this.mode;
        FrameLayout button = this.shimmer;
        FrameLayout frame = this.content;
        if (mode != 0) {
            button.setVisibility(View.GONE);
            frame.setVisibility(View.GONE);
            return;
        }
        button.setVisibility(View.GONE);
        frame.setVisibility(View.GONE);
    }

    public AdFailedHandler(FrameLayout shimmer, FrameLayout content, int i) {
        super(0);
        mode = i;
        this.shimmer = shimmer;
        this.content = content;
    }
}
