/*
 * Value holder for one slider panel: its container, label, icon and Material slider, and any of
 * them may be null. The constructor takes the label before the icon, so the argument order differs
 * from the field order. Equality and hashing cover all four fields through Intrinsics.areEqual,
 * and toString prints them under the name SliderViewFactory.
 */
package app.player.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.slider.Slider;

public final class SliderViewHolder {
    public final View container;
    public final ImageView iconView;
    public final Slider slider;
    public final TextView textView;

    public SliderViewHolder(View container, TextView textView, ImageView iconView, Slider slider) {
        this.container = container;
        this.textView = textView;
        this.iconView = iconView;
        this.slider = slider;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SliderViewHolder)) {
            return false;
        }
        SliderViewHolder sliderViewHolder = (SliderViewHolder) obj;
        // Two holders are equal only when each of the four fields matches, with null matching
        // null.
        return Intrinsics.areEqual(this.container, sliderViewHolder.container) && Intrinsics.areEqual(this.textView, sliderViewHolder.textView) && Intrinsics.areEqual(this.iconView, sliderViewHolder.iconView) && Intrinsics.areEqual(this.slider, sliderViewHolder.slider);
    }

    @Override
    public final int hashCode() {
        View view = this.container;
        int i = 0;
        // A null field hashes as 0, and the four hashes fold as ((c*31 + t)*31 + i)*31 + s, in the
        // same order that equals uses.
        int hashCode = (view == null ? 0 : view.hashCode()) * 31;
        TextView textView = this.textView;
        int hashCode2 = (hashCode + (textView == null ? 0 : textView.hashCode())) * 31;
        ImageView imageView = this.iconView;
        int hashCode3 = (hashCode2 + (imageView == null ? 0 : imageView.hashCode())) * 31;
        Slider slider = this.slider;
        if (slider != null) {
            i = slider.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        return "SliderViewFactory(container=" + this.container + ", textView=" + this.textView + ", iconView=" + this.iconView + ", slider=" + this.slider + ")";
    }
}
