/*
 * Slider listener for the player's side panels, with the mode fixed at construction. Every change
 * is routed through applyChange. Mode 0 switches the volume panel icon and the mute button between
 * their off and on images and writes the value as an integer. Any other mode sets the window's
 * screenBrightness from the value and updates the secondary panel's label.
 */
package app.player.ui;

import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.slider.Slider;
import kotlin.Lazy;
import com.google.android.material.slider.BaseOnChangeListener;
import statussaver.statusdownloader.videodownloader.R;

// Mode 0 handles the volume slider, any other mode the brightness slider.
public final class SliderChangeListener implements BaseOnChangeListener {
    public final int mode;
    public final PlayerControls controls;

    public SliderChangeListener(PlayerControls controls, int id) {
        this.mode = id;
        this.controls = controls;
    }

    @Override
    public final void onValueChange(Object obj, float f, boolean z) {
        switch (mode) {
            default:
                // The fromUser flag is ignored, so values set from code also update the icons and
                // the brightness.
                applyChange((Slider) obj, f);
                return;
        }
    }

    public final void applyChange(Slider slider, float newValue) {
        switch (mode) {
            case 0:
                PlayerControls fragment0 = this.controls;
                Intrinsics.checkNotNullParameter(fragment0, "this$0");
                Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
                Lazy volBtnView = fragment0.muteBtn;
                // Only exactly 0.0 shows the off icons: 0.5 shows the volume-up icon while the
                // label reads 0.
                if (newValue == 0.0f) {
                    ImageView iconView = fragment0.getVolumePanel().iconView;
                    if (iconView != null) {
                        iconView.setImageResource(R.drawable.ic_player_volume_off);
                    }
                    // muteBtn is a Lazy, so its view is looked up on first access.
                    ImageView muteIcon = (ImageView) volBtnView.getValue();
                    if (muteIcon != null) {
                        muteIcon.setImageResource(R.drawable.ic_player_volume_off_fill);
                    }
                } else {
                    ImageView iconView2 = fragment0.getVolumePanel().iconView;
                    if (iconView2 != null) {
                        iconView2.setImageResource(R.drawable.ic_player_volume_up);
                    }
                    ImageView muteIcon2 = (ImageView) volBtnView.getValue();
                    if (muteIcon2 != null) {
                        muteIcon2.setImageResource(R.drawable.ic_player_volume_off);
                    }
                }
                TextView textView = fragment0.getVolumePanel().textView;
                if (textView != null) {
                    // The cast truncates, so 7.9 shows as 7.
                    textView.setText(String.valueOf((int) newValue));
                    return;
                }
                return;
            default:
                PlayerControls fragment1 = this.controls;
                Intrinsics.checkNotNullParameter(fragment1, "this$0");
                Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
                Window window = fragment1.hostActivity.getWindow();
                Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
                // Values below 1 are raised to 1, so the window brightness never drops under 0.01
                // from this slider.
                float clampedValue = newValue < 1.0f ? 1.0f : newValue;
                // The slider is read as a percentage of full brightness: a value of 60 becomes
                // 0.6.
                float brightness = clampedValue / 100.0f;
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.screenBrightness = brightness;
                window.setAttributes(layoutParams);
                TextView valueLabel = fragment1.getSecondaryPanel().textView;
                if (valueLabel != null) {
                    // The label uses the unclamped value scaled by maxVolume and truncated: 50
                    // with a maxVolume of 15 gives 7.
                    valueLabel.setText(String.valueOf((int) ((newValue * fragment1.maxVolume) / 100)));
                    return;
                }
                return;
        }
    }
}
