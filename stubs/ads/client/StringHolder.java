// Stand-in for Google Mobile Ads' internal parcel of one string (field 15) (not served): read and
// written by id.
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import writer.AppUtils;

public final class StringHolder implements Parcelable {
    public static final Parcelable.Creator<StringHolder> CREATOR = new ParcelCreator(0);

    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes each field under the id its reader (ParcelCreator) reads it by. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = AppUtils.beginObjectHeader(parcel, 20293);
        AppUtils.writeString(parcel, 15, value);
        AppUtils.finishObjectHeader(parcel, start);
    }
}
