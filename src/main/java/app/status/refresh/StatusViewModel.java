/*
 * Per-page LiveData of listed MediaItem2 entries. It starts with no value, so observers hear
 * nothing until a first list is set.
 */
package app.status.refresh;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import media.MediaItem2;

/** One status page's view model: the statuses last listed from the page's folder. */
public final class StatusViewModel extends ViewModel {
    private final MutableLiveData<ArrayList<MediaItem2>> liveData = new MutableLiveData<>();

    public MutableLiveData<ArrayList<MediaItem2>> getLiveData() {
        return liveData;
    }
}
