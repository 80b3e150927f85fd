package app.status.refresh;

import com.google.android.gms.internal.ads.wy0;

import app.adapter.StatusAdapter;
import util.CollectionUtils;
import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import logging.LogProvider;
import logging.Logger;
import statussaver.statusdownloader.videodownloader.activities.MainActivity;

// Forwards selection changes from the adapter to the fragment
public final class SelectionChangeListener {

    public final WhatsAppFragment fragment;

    // Constructor
    public SelectionChangeListener(WhatsAppFragment statusFragment) {
        this.fragment = statusFragment;
    }

    // Method called when selection changes
    public void onSelectionChanged(int selectedCount) {
        // Log the selection change
        Logger logProvider = LogProvider.logger;
        logProvider.log(wy0.i("onSelectionChangedFromAdapter -->> ", selectedCount));

        // The toolbar is updated for every count, after selectionMode may have been cleared.
        WhatsAppFragment fragment = this.fragment;

        // If no items are selected, disable selection mode
        if (selectedCount <= 0) {
            // A negative count is also treated as none; only a MainActivity host has selectionMode
            // cleared.
            FragmentActivity hostActivity = fragment.getActivity();
            MainActivity activity = hostActivity instanceof MainActivity ? (MainActivity) hostActivity : null;
            if (activity != null) {
                activity.selectionMode = false;
            }
        }

        // Update the toolbar UI
        WhatsAppFragment.updateToolbar(fragment);

        // Update adapter and handle selected items
        StatusAdapter adapter = fragment.adapter;
        if (adapter != null) {
            // A null adapter or list skips the call entirely, while an empty list calls it with
            // null.
            ArrayList items = adapter.items;
            if (items != null) {
                // Pass the list only when it is not empty
                fragment.startSelectionAction(CollectionUtils.isNotEmpty(items) ? items : null);
            }
        }
    }
}
