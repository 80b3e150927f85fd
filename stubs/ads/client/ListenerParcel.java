// Stand-in for Google Mobile Ads' internal parcel that carries the settings manager's listener (not
// served): nothing is in it here.
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class ListenerParcel implements Parcelable {
    public static final Parcelable.Creator<ListenerParcel> CREATOR = new Parcelable.Creator<ListenerParcel>() {
        @Override
        public ListenerParcel createFromParcel(Parcel parcel) {
            return new ListenerParcel();
        }

        @Override
        public ListenerParcel[] newArray(int size) {
            return new ListenerParcel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
