/*
 * Holds one LiveData of a three-part flag triple. It has no value when created, so observers get
 * no callback until a first value is set.
 */
package app.status.refresh;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Triple;

/**
 * MainActivity's flags after an ad or a file change: (file observer mode, flag, mode). Each new
 * value redraws the toolbar menu.
 */
public final class FlagViewModel extends ViewModel {
    private final MutableLiveData<Triple<Integer, Boolean, Integer>> data = new MutableLiveData<>();

    public MutableLiveData<Triple<Integer, Boolean, Integer>> getData() {
        return data;
    }
}
