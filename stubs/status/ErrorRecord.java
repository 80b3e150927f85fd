// Stand-in for Play services' internal parcel of an API feature (private to the library): its name
// and versions.
package status;

import android.os.Parcel;
import android.os.Parcelable;

import ads.client.ParcelCreator;
import writer.AppUtils;

public final class ErrorRecord implements Parcelable {
    public static final Parcelable.Creator<ErrorRecord> CREATOR = new ParcelCreator(29);

    public final int oldVersion;
    public final long version;
    public final String name;

    public ErrorRecord(int oldVersion, long version, String name) {
        this.oldVersion = oldVersion;
        this.version = version;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes each field under the id its reader (ParcelCreator) reads it by. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = AppUtils.beginObjectHeader(parcel, 20293);
        AppUtils.writeInt(parcel, 2, oldVersion);
        AppUtils.writeLong(parcel, 3, version);
        AppUtils.writeString(parcel, 1, name);
        AppUtils.finishObjectHeader(parcel, start);
    }
}
