/*
 * Runnable that performs one deferred change to the shared PlayerControls, chosen by the mode
 * given at construction. Mode 0 ends a seek by moving the player to the stored position. Modes 1
 * and 2 each pass two panel containers to e_2.q. Any other mode sizes and places the two
 * double-tap panels and then aligns the right panel's label. Every branch reads views and state
 * held by the controls, and the layout branch measures the root view, which reports zero width and
 * height until it has been laid out.
 */
package app.player.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.e_2;
import androidx.media3.common.BasePlayer;
import androidx.media3.exoplayer.ExoPlayer;

// Delayed updates of the player overlay; mode selects which one runs.
public final class DelayedViewUpdater implements Runnable {
    public final int mode;
    public final PlayerControls controls;

    public DelayedViewUpdater(PlayerControls controls, int id) {
        this.mode = id;
        this.controls = controls;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                PlayerControls fragment0 = this.controls;
                Intrinsics.checkNotNullParameter(fragment0, "this$0");
                // The seeking flag is cleared first; with no player attached, only the flag and
                // the position label are touched.
                fragment0.seeking = false;
                ExoPlayer player = fragment0.player;
                if (player != null) {
                    // The target is whatever positionMs holds when the runnable runs, not when it
                    // was posted.
                    long delayMs = fragment0.positionMs;
                    ((BasePlayer) player).seekTo(delayMs);
                }
                // The position label comes from a lazy lookup and is passed on only when a view
                // was found.
                TextView positionView = (TextView) fragment0.positionTv.getValue();
                if (positionView != null) {
                    e_2.q(positionView);
                }
                break;
            case 1:
                PlayerControls fragment1 = this.controls;
                Intrinsics.checkNotNullParameter(fragment1, "this$0");
                // Each container is checked on its own, so a missing right panel still lets the
                // left one through.
                View panelView = fragment1.getRightPanel().container;
                if (panelView != null) {
                    e_2.q(panelView);
                }
                View panelView2 = fragment1.getLeftPanel().container;
                if (panelView2 != null) {
                    e_2.q(panelView2);
                }
                break;
            case 2:
                PlayerControls fragment2 = this.controls;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // Same pattern as mode 1, for the volume panel and the secondary panel.
                View panelHolder = fragment2.getVolumePanel().container;
                if (panelHolder != null) {
                    e_2.q(panelHolder);
                }
                View panelHolder2 = fragment2.getSecondaryPanel().container;
                if (panelHolder2 != null) {
                    e_2.q(panelHolder2);
                }
                break;
            default:
                // Places the double-tap panels at the left and right edges of the root view
                PlayerControls host = this.controls;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Context ctx = host.hostActivity;
                Intrinsics.checkNotNullParameter(ctx, "<this>");
                // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE; any other value takes the
                // portrait size.
                boolean isLandscape = ctx.getResources().getConfiguration().orientation == 2;
                View rootView = host.rootView;
                // A 1000-pixel-tall root gives 1000 in landscape and 500 in portrait.
                int panelSize = isLandscape ? rootView.getHeight() : rootView.getHeight() / 2;
                float sizeF = (float) panelSize;
                // A quarter of the panel stays on screen: size 500 gives an offset of 125.
                float offset = sizeF / 4.0f;
                float verticalCenter = ((float) rootView.getHeight()) / 2.0f;
                // Top edge that centres the panel: height 1000 and size 500 give 500 - 250 = 250.
                float verticalOffset = verticalCenter - (sizeF / 2.0f);

                View leftPanel = host.getLeftPanel().container;
                if (leftPanel != null) {
                    leftPanel.setLayoutParams(new FrameLayout.LayoutParams(panelSize, panelSize));
                    // With size 500, x is -500 + 125 = -375, so only the panel's right 125 pixels
                    // show.
                    leftPanel.setX((float) (-panelSize) + offset);
                    leftPanel.setY(verticalOffset);
                    e_2.q(leftPanel);
                }

                View rightPanel = host.getRightPanel().container;
                if (rightPanel != null) {
                    rightPanel.setLayoutParams(new FrameLayout.LayoutParams(panelSize, panelSize));
                    // The panel starts 125 pixels in from the right edge, so only its left quarter
                    // shows.
                    rightPanel.setX((float) rootView.getWidth() - offset);
                    rightPanel.setY(verticalOffset);
                    e_2.q(rightPanel);
                }

                View rightIcon = host.getRightPanel().textView;
                if (rightIcon != null) {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
                    // Sizes of -2 are WRAP_CONTENT, and 8388627 is Gravity.START |
                    // Gravity.CENTER_VERTICAL.
                    params.gravity = 8388627;
                    ViewGroup.LayoutParams iconParams = rightIcon.getLayoutParams();
                    ViewGroup.MarginLayoutParams marginParams = iconParams instanceof ViewGroup.MarginLayoutParams
                            ? (ViewGroup.MarginLayoutParams) iconParams : null;
                    // The label's current left margin is reused on all four sides, or 0 if its
                    // params carry no margins.
                    int margin = marginParams != null ? marginParams.leftMargin : 0;
                    params.setMargins(margin, margin, margin, margin);
                    rightIcon.setLayoutParams(params);
                }
                break;
        }
    }
}
