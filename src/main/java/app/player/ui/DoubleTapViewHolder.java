/*
 * Value holder for one double-tap panel: its container, its increment label and its background
 * image, and any of them may be null. Equality, hashing and toString all cover the three fields,
 * so two holders that wrap the same three views are equal.
 */
package app.player.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class DoubleTapViewHolder {
    public final View container;
    public final TextView textView;
    public final ImageView background;

    public DoubleTapViewHolder(View view, TextView textView, ImageView imageView) {
        this.container = view;
        this.textView = textView;
        this.background = imageView;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoubleTapViewHolder)) {
            return false;
        }
        DoubleTapViewHolder doubleTapViewHolder = (DoubleTapViewHolder) obj;
        // Intrinsics.areEqual is null-safe, so two holders whose fields are all null compare
        // equal.
        return Intrinsics.areEqual(this.container, doubleTapViewHolder.container) && Intrinsics.areEqual(this.textView, doubleTapViewHolder.textView) && Intrinsics.areEqual(this.background, doubleTapViewHolder.background);
    }

    @Override
    public final int hashCode() {
        View view = this.container;
        int i = 0;
        // A null field counts as 0, and the three hashes combine as (c*31 + t)*31 + b, in the same
        // field order that equals uses.
        int hashCode = (view == null ? 0 : view.hashCode()) * 31;
        TextView textView = this.textView;
        int hashCode2 = (hashCode + (textView == null ? 0 : textView.hashCode())) * 31;
        ImageView imageView = this.background;
        if (imageView != null) {
            i = imageView.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        return "DoubleTapView(container=" + this.container + ", textView=" + this.textView + ", background=" + this.background + ")";
    }
}
