/*
 * Pairs a shimmer frame with an optional container; hide sets the shimmer GONE and does the same
 * to the container when it is not null.
 */
package app.ui.tools;

import android.view.View;
import android.widget.FrameLayout;

public final class ShimmerContainers {
    public final FrameLayout shimmer;
    public final FrameLayout container;

    public final void hide(String str) {
        shimmer.setVisibility(View.GONE);
        FrameLayout view = container;
        // shimmer gets no null check, so only container may be null.
        if (view != null) view.setVisibility(View.GONE);
    }

    public ShimmerContainers(FrameLayout shimmer, FrameLayout container) {
        this.shimmer = shimmer;
        this.container = container;
    }
}
