// Stand-in for Google Mobile Ads' internal ad error parcel (not served): a code, a message and a
// domain, which a failed load reports as a LoadAdError.
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import writer.AppUtils;

public final class MetaRecord implements Parcelable {
    public static final Parcelable.Creator<MetaRecord> CREATOR = new Parcelable.Creator<MetaRecord>() {
        @Override
        public MetaRecord createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int code = 0;
            String message = null;
            String domain = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        code = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        message = SafeParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        domain = SafeParcelReader.createString(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new MetaRecord(code, message, domain);
        }

        @Override
        public MetaRecord[] newArray(int size) {
            return new MetaRecord[size];
        }
    };

    public final int code;
    public final String message;
    public final String domain;

    public MetaRecord(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    /** The error as the app's load callbacks receive it. */
    public LoadAdError toLoadError() {
        return new LoadAdError(code, message, domain);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = AppUtils.beginObjectHeader(parcel, 20293);
        AppUtils.writeInt(parcel, 1, code);
        AppUtils.writeString(parcel, 2, message);
        AppUtils.writeString(parcel, 3, domain);
        AppUtils.finishObjectHeader(parcel, start);
    }
}
