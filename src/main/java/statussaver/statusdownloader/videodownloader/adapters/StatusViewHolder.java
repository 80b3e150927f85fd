/*
 * Binds one MediaItem2 status into a grid cell and handles saving it. bindData looks up the child
 * views on every bind and sets the date, the Glide thumbnail, the size and the play icon. It then
 * shows either selection-mode checkboxes or save-state controls plus an optional "new" label,
 * whose lookups read lists and flags from MainActivity. A save click switches the cell to
 * progress, asks Helper for a rating dialog and copies the file, and it records the save in
 * MainActivity's view model. updateItemAccordingly moves the cell to its saved or unsaved look.
 * The Helper and the date formatter are created lazily per holder, and most view fields stay null
 * until bindData has run.
 */
package statussaver.statusdownloader.videodownloader.adapters;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.documentfile.provider.DocumentFile;
import androidx.lifecycle.u0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import od.a_2;

import ed.j_2;

import coroutines.CoroutineUtils;

import media.MediaItem2;
import media.MediaType;
import media.SaveState;

import app.dispatch.LazyInitializer;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import kotlin.Lazy;
import kotlin.LazyKt;

import adapter.AdapterItemKey;
import adapter.b_2;

import statussaver.statusdownloader.videodownloader.R;
import statussaver.statusdownloader.videodownloader.activities.MainActivity;
import statussaver.statusdownloader.videodownloader.utils.Helper;

import app.ui.ViewModelStoreTask;

import app.adapter.HolderUpdateCallback;
import app.adapter.SelectableViewHolder;
import app.adapter.StatusHolderTracker;

@Keep
public final class StatusViewHolder extends SelectableViewHolder<MediaItem2> {
    /**
     * The same view passed to the constructor, returned by getView.
     */
    private final View view;
    private CardView card;
    private ImageView checkBox;
    private ImageView playIcon;
    private ProgressBar progress;
    private ConstraintLayout saveBtn;
    private ImageView savedIv;
    private ImageView statusImage;
    private TextView time;
    private TextView sizeTV;
    private View new_layout;
    /**
     * The Helper is built by u0_2 on first use and then reused for this holder.
     */
    private final Lazy helperInst$delegate = LazyKt.lazy(new u0_2(10, this));
    private final Lazy formatter$delegate = LazyKt.lazy(LazyInitializer.DATE_TIME_FORMAT);

    public StatusViewHolder(View itemView) {
        super(itemView);
        this.view = itemView;
    }

    private SimpleDateFormat getFormatter() {
        return (SimpleDateFormat) this.formatter$delegate.getValue();
    }

    private Helper getHelperInst() {
        return (Helper) this.helperInst$delegate.getValue();
    }

    /**
     * Needs bindData to have run first, since saveBtn, progress and new_layout are assigned there.
     * view is the item view and it is the clicked button. Visibility 8 is GONE and 0 is VISIBLE.
     */
    private static void onSaveClick(StatusViewHolder statusViewHolder, View view, final MediaItem2 data, final a_2 supplier, View it) {
        ConstraintLayout constraintLayout = statusViewHolder.saveBtn;
        constraintLayout.setVisibility(8);
        ProgressBar progressBar = statusViewHolder.progress;
        progressBar.setVisibility(0);
        // The rating dialog request is made before the copy starts, with a ViewModelStoreTask
        // built from the binding supplier.
        statusViewHolder.getHelperInst().showRatingDialog(new ViewModelStoreTask(supplier, 1));
        int i = Build.VERSION.SDK_INT;
        // On API 30 and above the item URI is wrapped as a single DocumentFile. Below that the URI
        // path is opened as a plain File, so the URI must carry a real file system path there. The
        // callback mode is 0 or 1 to match.
        if (i >= 30) {
            Helper helperInst = statusViewHolder.getHelperInst();
            Context context = view.getContext();
            Uri uri = data.getUri();
            helperInst.copyFile(DocumentFile.fromSingleUri(context, uri), null, false, new HolderUpdateCallback(data, statusViewHolder, view, 0));
        } else {
            Helper helperInst = statusViewHolder.getHelperInst();
            Uri uri = data.getUri();
            String path = uri.getPath();
            helperInst.copyFile(new File(path), null, false, new HolderUpdateCallback(data, statusViewHolder, view, 1));
        }
        Context context = statusViewHolder.itemView.getContext();
        // The save is only recorded when the item's context is a MainActivity; in any other host
        // it is only copied.
        MainActivity mainActivity = context instanceof MainActivity ? (MainActivity) context : null;
        if (mainActivity != null) {
            mainActivity.getMainViewModel().saveStatus(data);
        }
        // The "new" label is dropped as soon as the user saves.
        View view2 = statusViewHolder.new_layout;
        if (view2 != null) {
            view2.setVisibility(8);
        }
    }

    /**
     * Applies the saved look: the progress spinner hides, the saved icon shows and the card is
     * activated. updateItemAccordingly posts this with an 800 ms delay.
     */
    public static void onUpdateItemDelayed(StatusViewHolder statusViewHolder) {
        statusViewHolder.progress.setVisibility(8);
        statusViewHolder.savedIv.setVisibility(0);
        statusViewHolder.card.setActivated(true);
    }

    /**
     * Child views are looked up again on every bind, so the fields always point into the current
     * itemView before the branches below change their visibility.
     */
    @Override
    public void bindData(MediaItem2 data, int position, int total, b_2 tracker, a_2 supplier,
            boolean isSelected) {
        View itemView = this.itemView;
        this.statusImage = (ImageView) itemView.findViewById(R.id.status_image_view);
        this.playIcon = (ImageView) itemView.findViewById(R.id.status_play_icon);
        this.savedIv = (ImageView) itemView.findViewById(R.id.status_saved_iv);
        this.saveBtn = (ConstraintLayout) itemView.findViewById(R.id.status_save);
        this.progress = (ProgressBar) itemView.findViewById(R.id.status_progress);
        this.time = (TextView) itemView.findViewById(R.id.status_time);
        this.sizeTV = (TextView) itemView.findViewById(R.id.textViewItemSize);
        this.card = (CardView) itemView.findViewById(R.id.itemBackground);
        this.checkBox = (ImageView) itemView.findViewById(R.id.status_check);
        this.new_layout = itemView.findViewById(R.id.newLayout);
        // Hidden unless the branches below show it, so a rebound holder keeps no earlier label.
        if (this.new_layout != null) {
            this.new_layout.setVisibility(8);
        }

        DateFormat formatter = getFormatter();
        long lastModified = data.date;
        // data.date is treated as epoch milliseconds and shown in the lazily created date-time
        // format.
        this.time.setText(formatter.format(new Date(lastModified)));

        MediaType type = data.type;
        int placeholder;
        // Audio items use the audio placeholder and every other type uses the generic one; Glide
        // uses it both while loading and on error.
        if (type == MediaType.AUDIO) {
            placeholder = R.drawable.ic_audio_placeholder;
        } else {
            placeholder = R.drawable.ic_placeholder;
        }
        // Only video items show the play icon, so a holder reused for an image hides it again.
        if (type == MediaType.VIDEO) {
            this.playIcon.setVisibility(0);
        } else {
            this.playIcon.setVisibility(8);
        }
        Context context = itemView.getContext();
        RequestBuilder request = Glide.with(context).load(data.getUri()).placeholder(placeholder)
                .error(placeholder).centerCrop();
        request.into(this.statusImage);
        // Clipping to the outline makes the centre-cropped bitmap follow the view's outline shape
        // instead of drawing past it.
        this.statusImage.setClipToOutline(true);
        this.sizeTV.setText(data.size);

        Context activityContext = itemView.getContext();
        MainActivity activity = activityContext instanceof MainActivity ? (MainActivity) activityContext : null;
        // In selection mode every save control is hidden and only the checkbox shows. The card and
        // checkbox both mirror isSelected, so the selection state looks the same in either mode.
        if (activity != null && activity.selectionMode) {
            this.checkBox.setVisibility(0);
            this.progress.setVisibility(8);
            this.saveBtn.setVisibility(8);
            this.savedIv.setVisibility(8);
            this.card.setSelected(isSelected);
            this.checkBox.setSelected(isSelected);
        } else {
            this.checkBox.setVisibility(8);
            this.card.setSelected(isSelected);
            this.checkBox.setSelected(isSelected);

            // Case 1 shows the item as saved, case 2 as being saved, anything else as not saved yet
            SaveState state = data.saveState;
            // Only SAVED maps to case 1; every other state maps to -1 and takes the default
            // branch.
            int stateCase = state == SaveState.SAVED ? 1 : -1;
            switch (stateCase) {
                case 1:
                    this.progress.setVisibility(8);
                    this.saveBtn.setVisibility(8);
                    this.savedIv.setVisibility(0);
                    this.card.setActivated(true);
                    break;
                case 2:
                    this.progress.setVisibility(0);
                    this.saveBtn.setVisibility(8);
                    this.savedIv.setVisibility(8);
                    this.card.setActivated(false);
                    break;
                default:
                    this.progress.setVisibility(8);
                    this.saveBtn.setVisibility(0);
                    this.savedIv.setVisibility(8);
                    this.card.setActivated(false);
                    break;
            }

            Helper helperInst = getHelperInst();
            // The file path is preferred; when it is null the URI string is used for both the
            // saver-path check and the list lookups below.
            String path = data.path != null ? data.path : data.uri;
            // Items that are neither under the status saver path nor marked fromSaver keep the
            // save state chosen above and may get the label. Already saved copies take the else
            // branch, which hides all save controls and activates the card.
            if (!helperInst.isStatusSaverPath(path) && !data.fromSaver) {
                Context itemContext = this.itemView.getContext();
                MainActivity mainActivity = itemContext instanceof MainActivity ? (MainActivity) itemContext : null;
                // The "new" label shows for items whose path is not yet in the matching list of the activity
                if (mainActivity != null && !getHelperInst().isStatusSaverPath(path)) {
                    // The branches are tried in order: WhatsApp image, WhatsApp video, Business
                    // image, then any remaining video. An item matching none of them, such as
                    // audio or a Business item that is neither image nor video, keeps the label
                    // hidden from the reset at the top.
                    if (mainActivity.isWhatsAppItem(data) && MainActivity.isImageItem(data)) {
                        ArrayList list = mainActivity.knownWhatsAppImages;
                        // Builds the paths of the activity's known WhatsApp images. For example, a
                        // path that is missing from the list shows the label when
                        // isNewLabelEnabled is true, and a listed path hides it.
                        ArrayList<String> paths = new ArrayList<>(j_2.f0(list));
                        for (MediaItem2 item : (ArrayList<MediaItem2>) list) {
                            paths.add(item.path);
                        }
                        boolean notListed = !paths.contains(path);
                        View newLayout = this.new_layout;
                        if (newLayout != null) {
                            newLayout.setVisibility(CoroutineUtils.isNewLabelEnabled(mainActivity) && notListed ? 0 : 8);
                        }
                    } else if (mainActivity.isWhatsAppItem(data) && MainActivity.isVideoItem(data)) {
                        // Same lookup against the activity's known WhatsApp videos.
                        ArrayList list = mainActivity.knownWhatsAppVideos;
                        ArrayList<String> paths = new ArrayList<>(j_2.f0(list));
                        for (MediaItem2 item : (ArrayList<MediaItem2>) list) {
                            paths.add(item.path);
                        }
                        boolean notListed = !paths.contains(path);
                        View newLayout = this.new_layout;
                        if (newLayout != null) {
                            newLayout.setVisibility(CoroutineUtils.isNewLabelEnabled(mainActivity) && notListed ? 0 : 8);
                        }
                    } else if (mainActivity.isWhatsAppBusinessItem(data) && MainActivity.isImageItem(data)) {
                        // Same lookup against the activity's known Business images.
                        ArrayList list = mainActivity.knownBusinessImages;
                        ArrayList<String> paths = new ArrayList<>(j_2.f0(list));
                        for (MediaItem2 item : (ArrayList<MediaItem2>) list) {
                            paths.add(item.path);
                        }
                        boolean notListed = !paths.contains(path);
                        View newLayout = this.new_layout;
                        if (newLayout != null) {
                            newLayout.setVisibility(CoroutineUtils.isNewLabelEnabled(mainActivity) && notListed ? 0 : 8);
                        }
                    } else if (MainActivity.isVideoItem(data)) {
                        ArrayList list = mainActivity.knownBusinessVideos;
                        ArrayList<String> paths = new ArrayList<>(j_2.f0(list));
                        for (MediaItem2 item : (ArrayList<MediaItem2>) list) {
                            paths.add(item.path);
                        }
                        boolean notListed = !paths.contains(path);
                        View newLayout = this.new_layout;
                        if (newLayout != null) {
                            newLayout.setVisibility(CoroutineUtils.isNewLabelEnabled(mainActivity) && notListed ? 0 : 8);
                        }
                    }
                }
            } else {
                this.saveBtn.setVisibility(8);
                this.savedIv.setVisibility(8);
                this.progress.setVisibility(8);
                this.card.setActivated(true);
            }
            // Set on every bind outside selection mode, so the click always saves the item bound
            // last, together with its supplier.
            this.saveBtn.setOnClickListener(v -> onSaveClick(this, itemView, data, supplier, v));
        }
        // The base class bind runs last, after every child view has its state for this item.
        super.bindData(data, position, total, tracker, supplier, isSelected);
    }

    /**
     * When z is true the save button hides at once and the saved look follows 800 ms later. When z
     * is false the cell returns straight to the unsaved look.
     */
    public final void updateItemAccordingly(Context context, boolean z) {
        if (z) {
            ConstraintLayout constraintLayout = this.saveBtn;
            constraintLayout.setVisibility(8);
            ImageView imageView = this.statusImage;
            // Posting on the image view runs the switch on the UI thread after the delay while the
            // spinner stays up.
            imageView.postDelayed(() -> onUpdateItemDelayed(this), 800L);
        } else {
            ConstraintLayout constraintLayout2 = this.saveBtn;
            constraintLayout2.setVisibility(0);
            ImageView imageView2 = this.savedIv;
            imageView2.setVisibility(8);
            ProgressBar progressBar = this.progress;
            progressBar.setVisibility(8);
            CardView cardView = this.card;
            cardView.setActivated(false);
        }
        // Sets the card's activated state to z immediately, before the delayed runnable activates
        // it again in the saved case.
        this.card.setActivated(z);
    }

    /**
     * Wraps this holder in a StatusHolderTracker as its adapter item key; the RecyclerView
     * argument is not read.
     */
    public final AdapterItemKey getItemDetails(RecyclerView recyclerView) {
        return new StatusHolderTracker(this);
    }

    public final View getView() {
        return this.view;
    }
}
