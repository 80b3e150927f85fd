// Stand-in for AndroidX customview's AbsSavedState as its private empty state makes it (the
// library's constructor that takes no super state is private): a view state that keeps the
// state of the view's superclass.
package t2;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class AbsSavedState implements Parcelable {
    public final Parcelable superState;

    protected AbsSavedState(Parcelable superState) {
        // A null super state is kept as given, unlike AndroidX's constructor, which throws
        // IllegalArgumentException for null.
        this.superState = superState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(superState, flags);
    }
}
