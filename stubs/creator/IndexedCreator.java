// Stand-in for Google Mobile Ads' private parcel creators, merged under one name (not served).
// Kind 27, the one made here: LiteSdkVersionsParcel (adsDynamiteVersion 1, sdkVersionLite 2,
// name 3).
package creator;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import ads.client.LiteSdkVersionsParcel;

/**
 * Builds a LiteSdkVersionsParcel whatever the kind, which is stored but never read; the library's
 * creators each build only their own parcel type.
 */
public final class IndexedCreator implements Parcelable.Creator {
    private final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int width = 0;
        int height = 0;
        String name = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    width = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    height = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LiteSdkVersionsParcel(name, width, height);
    }

    @Override
    public Object[] newArray(int size) {
        return new LiteSdkVersionsParcel[size];
    }
}
