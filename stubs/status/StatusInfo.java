// Stand-in for Play services' internal parcel of a connection result (private to the library): the
// fields of ConnectionResult (version, status code, resolution, message), in its layout.
package status;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import ads.client.ParcelCreator;
import writer.AppUtils;

public final class StatusInfo implements Parcelable {
    public static final Parcelable.Creator<StatusInfo> CREATOR = new ParcelCreator(28);

    public final int versionCode;
    public final int statusCode;
    public final PendingIntent resolution;
    public final String message;

    public StatusInfo(int versionCode, int statusCode, PendingIntent resolution, String message) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes each field under the id its reader (ParcelCreator) reads it by. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = AppUtils.beginObjectHeader(parcel, 20293);
        AppUtils.writeInt(parcel, 1, versionCode);
        AppUtils.writeInt(parcel, 2, statusCode);
        AppUtils.writeParcelable(parcel, 3, resolution, flags);
        AppUtils.writeString(parcel, 4, message);
        AppUtils.finishObjectHeader(parcel, start);
    }
}
