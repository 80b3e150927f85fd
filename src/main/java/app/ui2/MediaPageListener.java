/*
 * Page callback for the MediaActivity pager. On each selection it shows the current item's date,
 * marks the repost button by the item's source, posts MediaRunnable type 0 to the UI thread and
 * saves the item through the status view model. The scroll callbacks are empty, and an empty media
 * list skips all of this.
 */
package app.ui2;

import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager2.widget.ViewPager2;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import media.MediaItem2;
import media.StatusSource;
import statussaver.statusdownloader.videodownloader.R;
import statussaver.statusdownloader.videodownloader.activities.MediaActivity;
import le.StatusViewModel;

public final class MediaPageListener extends ViewPager2.OnPageChangeCallback {
    /**
     * A Lazy holding a SimpleDateFormat, read through getValue each time a date is formatted.
     */
    public final Lazy dateFormatter;
    public final MediaActivity activity;
    public final TextView dateView;

    public MediaPageListener(MediaActivity mediaActivity, TextView dateView,
                             Lazy dateFormatter) {
        this.activity = mediaActivity;
        this.dateView = dateView;
        this.dateFormatter = dateFormatter;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageSelected(int position) {
        MediaActivity activity = this.activity;
        
        if (!activity.getMediaList().isEmpty()) {
        	
            // Indexed by the pager's current item rather than by position, and this get throws if
            // that index is out of range for the list.
            Object item2 = activity.getMediaList().get(activity.getViewPager().getCurrentItem());
            Intrinsics.checkNotNullExpressionValue( item2, "get(...)");
            MediaItem2 selectedItem = (MediaItem2) item2;

            // The date and source come from getCurrentItem2, not from the item read above.
            Long timestamp = activity.getCurrentItem2().date;
            String formattedDate;
            // A null date sets null text, which clears the label.
            if (timestamp != null) {
                formattedDate = ((SimpleDateFormat) this.dateFormatter.getValue()).format(new Date(timestamp.longValue()));
            } else {
                formattedDate = null;
            }

            this.dateView.setText(formattedDate);
            StatusSource source = activity.getCurrentItem2().kind;
            // The button is selected only for WB_WHATSAPP; any other source, null included, clears
            // the selection.
            if (source == StatusSource.WB_WHATSAPP) {
                ((AppCompatButton) activity.findViewById(R.id.btn_repost)).setSelected(true);
            } else {
                ((AppCompatButton) activity.findViewById(R.id.btn_repost)).setSelected(false);
            }

            activity.runOnUiThread(new MediaRunnable(activity, 0));
            ((StatusViewModel) activity.viewModel.getValue()).saveStatus(activity.getCurrentItem2());

            ViewPager2 value = activity.getViewPager();
            // The null check covers a missing pager, and the log prints the pager index beside the
            // item's stored position.
            Integer currentItem = value != null ? Integer.valueOf(value.getCurrentItem()) : null;
            Integer index = activity.getCurrentItem2().position;
            Log.e("TAG", "onPageSelected: ADC ->> 0    ->> " + currentItem + "-- >" + index);

        }
    }
}
