// Stand-in for Google Mobile Ads' internal SDK version parcel (not served): the version string and
// numbers and two flags.
package records;

import android.os.Parcel;
import android.os.Parcelable;

import ads.client.ParcelCreator;
import writer.AppUtils;

public final class AccountRecord implements Parcelable {
    public static final Parcelable.Creator<AccountRecord> CREATOR = new ParcelCreator(10);

    public final String version;
    public final int apkVersion;
    public final int jarVersion;
    public final boolean flag5;
    public final boolean flag6;

    public AccountRecord(String version, int apkVersion, int jarVersion, boolean flag5, boolean flag6) {
        this.version = version;
        this.apkVersion = apkVersion;
        this.jarVersion = jarVersion;
        this.flag5 = flag5;
        this.flag6 = flag6;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes each field under the id its reader (ParcelCreator) reads it by. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = AppUtils.beginObjectHeader(parcel, 20293);
        AppUtils.writeString(parcel, 2, version);
        AppUtils.writeInt(parcel, 3, apkVersion);
        AppUtils.writeInt(parcel, 4, jarVersion);
        AppUtils.writeBoolean(parcel, 5, flag5);
        AppUtils.writeBoolean(parcel, 6, flag6);
        AppUtils.finishObjectHeader(parcel, start);
    }
}
