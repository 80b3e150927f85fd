/*
 * Change listener that writes a slider's value into a label and moves the label horizontally
 * across the width of an anchor slider. The anchor is fixed at construction and is used for width
 * even when another slider fires.
 */
package app.player.ui;

import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.slider.Slider;
import com.google.android.material.slider.BaseOnChangeListener;

// Moves the value label along the slider as the value changes.
public final class SliderPositionListener implements BaseOnChangeListener {
    public final TextView $this_apply;
    public final Slider $slider;
    public final boolean $reversed;

    public SliderPositionListener(TextView textView, Slider slider, boolean z) {
        this.$this_apply = textView;
        this.$slider = slider;
        this.$reversed = z;
    }

    @Override
    public final void onValueChange(Object obj, float f, boolean z) {
        Slider slider = (Slider) obj;
        Slider anchorSlider = this.$slider;
        Intrinsics.checkNotNullParameter(anchorSlider, "$it");
        Intrinsics.checkNotNullParameter(slider, "a");
        TextView textView = this.$this_apply;
        if (textView != null) {
            // The text is the float's string form, so a value of 2 shows as 2.0.
            textView.setText(String.valueOf(f));
        }
        if (textView != null) {
            // With an anchor width of 400, value 1 gives x = 100 when reversed and 300 otherwise;
            // value 2 gives 200 either way.
            textView.setX((anchorSlider.getWidth() * (this.$reversed ? f / 4 : 1 - (f / 4))));
        }
    }
}
