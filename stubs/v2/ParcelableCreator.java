// Stand-in for AndroidX customview's private parcel creators, merged under one name. Kind 17, the
// one made here: a saved state with no state of its own (AbsSavedState's empty state), whose
// super state must be absent.
package v2;

import android.os.Parcel;
import android.os.Parcelable;

import t2.AbsSavedState;

public final class ParcelableCreator implements Parcelable.Creator {
    private final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (parcel.readParcelable(getClass().getClassLoader()) != null) {
            throw new IllegalStateException("superState must be null");
        }
        // A new object is made on each call, unlike AndroidX, which returns its one shared
        // EMPTY_STATE.
        return new AbsSavedState(null) {
        };
    }

    @Override
    public Object[] newArray(int size) {
        return new AbsSavedState[size];
    }
}
