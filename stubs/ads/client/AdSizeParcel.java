// Stand-in for Google Mobile Ads' internal ad size parcel (not served): its format, sizes, the
// sizes it supports and eight flags (fields 9 to 16, named by id).
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import writer.AppUtils;

public final class AdSizeParcel implements Parcelable {
    public static final Parcelable.Creator<AdSizeParcel> CREATOR = new ParcelCreator(3);

    public final String formatString;
    public final int height;
    public final int heightPixels;
    public final boolean isNative;
    public final int width;
    public final int widthPixels;
    public final AdSizeParcel[] supportedSizes;
    public final boolean flag9;
    public final boolean flag10;
    public final boolean flag11;
    public final boolean flag12;
    public final boolean flag13;
    public final boolean flag14;
    public final boolean flag15;
    public final boolean flag16;

    public AdSizeParcel(String formatString, int height, int heightPixels, boolean isNative, int width,
            int widthPixels, AdSizeParcel[] supportedSizes, boolean flag9, boolean flag10, boolean flag11,
            boolean flag12, boolean flag13, boolean flag14, boolean flag15, boolean flag16) {
        this.formatString = formatString;
        this.height = height;
        this.heightPixels = heightPixels;
        this.isNative = isNative;
        this.width = width;
        this.widthPixels = widthPixels;
        this.supportedSizes = supportedSizes;
        this.flag9 = flag9;
        this.flag10 = flag10;
        this.flag11 = flag11;
        this.flag12 = flag12;
        this.flag13 = flag13;
        this.flag14 = flag14;
        this.flag15 = flag15;
        this.flag16 = flag16;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes each field under the id its reader (ParcelCreator) reads it by. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = AppUtils.beginObjectHeader(parcel, 20293);
        AppUtils.writeString(parcel, 2, formatString);
        AppUtils.writeInt(parcel, 3, height);
        AppUtils.writeInt(parcel, 4, heightPixels);
        AppUtils.writeBoolean(parcel, 5, isNative);
        AppUtils.writeInt(parcel, 6, width);
        AppUtils.writeInt(parcel, 7, widthPixels);
        AppUtils.writeTypedArray(parcel, 8, supportedSizes, flags);
        AppUtils.writeBoolean(parcel, 9, flag9);
        AppUtils.writeBoolean(parcel, 10, flag10);
        AppUtils.writeBoolean(parcel, 11, flag11);
        AppUtils.writeBoolean(parcel, 12, flag12);
        AppUtils.writeBoolean(parcel, 13, flag13);
        AppUtils.writeBoolean(parcel, 14, flag14);
        AppUtils.writeBoolean(parcel, 15, flag15);
        AppUtils.writeBoolean(parcel, 16, flag16);
        AppUtils.finishObjectHeader(parcel, start);
    }
}
