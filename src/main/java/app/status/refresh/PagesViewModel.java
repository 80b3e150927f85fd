/*
 * Shared by MainActivity and its pages through two LiveData fields, neither of which has a value
 * when created.
 */
package app.status.refresh;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Pair;

/**
 * What MainActivity tells all of its status pages. An event (true, _) has every page reload its
 * folder; (false, type) has the pages showing that media type (0 images, 1 videos, 2 or more all)
 * reload. The state turns true once the status folders can be read.
 */
public final class PagesViewModel extends ViewModel {
    /**
     * LiveData keeps only its latest value, so if two events are set while an observer is
     * inactive, that observer receives only the last one.
     */
    private final MutableLiveData<Pair<Boolean, Integer>> events = new MutableLiveData<>();
    private final MutableLiveData<Boolean> state = new MutableLiveData<>();

    public MutableLiveData<Pair<Boolean, Integer>> getEvents() {
        return events;
    }

    public MutableLiveData<Boolean> getState() {
        return state;
    }
}
