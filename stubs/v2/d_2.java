// Stand-in for the private parcel creators of Lottie's view state, merged under one name. Kind
// 22, the one made here: Lottie's SavedState.
package v2;

import android.os.Parcel;
import android.os.Parcelable;

import app.animation.SavedState;

public final class d_2 implements Parcelable.Creator {
    private final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new SavedState(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new SavedState[size];
    }
}
