// Stand-in for Google Mobile Ads' internal mediation info parcel inside an ad request (not served):
// no field of it is set or read here, so it parcels as an empty object.
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import writer.AppUtils;

public final class ConnectionRecord implements Parcelable {
    public static final Parcelable.Creator<ConnectionRecord> CREATOR = new Parcelable.Creator<ConnectionRecord>() {
        @Override
        public ConnectionRecord createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            parcel.setDataPosition(end);
            return new ConnectionRecord();
        }

        @Override
        public ConnectionRecord[] newArray(int size) {
            return new ConnectionRecord[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        AppUtils.finishObjectHeader(parcel, AppUtils.beginObjectHeader(parcel, 20293));
    }
}
