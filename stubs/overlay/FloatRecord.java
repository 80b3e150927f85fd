// Stand-in for Google Mobile Ads' internal interstitial overlay parameters parcel (not served):
// flags, a text, a value and a number, named by id.
package overlay;

import android.os.Parcel;
import android.os.Parcelable;

import ads.client.ParcelCreator;
import writer.AppUtils;

public final class FloatRecord implements Parcelable {
    public static final Parcelable.Creator<FloatRecord> CREATOR = new ParcelCreator(12);

    public final boolean flag2;
    public final boolean flag3;
    public final String text4;
    public final boolean flag5;
    public final float value6;
    public final int number7;
    public final boolean flag8;
    public final boolean flag9;
    public final boolean flag10;

    public FloatRecord(boolean flag2, boolean flag3, String text4, boolean flag5, float value6, int number7,
            boolean flag8, boolean flag9, boolean flag10) {
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.text4 = text4;
        this.flag5 = flag5;
        this.value6 = value6;
        this.number7 = number7;
        this.flag8 = flag8;
        this.flag9 = flag9;
        this.flag10 = flag10;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes each field under the id its reader (ParcelCreator) reads it by. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = AppUtils.beginObjectHeader(parcel, 20293);
        AppUtils.writeBoolean(parcel, 2, flag2);
        AppUtils.writeBoolean(parcel, 3, flag3);
        AppUtils.writeString(parcel, 4, text4);
        AppUtils.writeBoolean(parcel, 5, flag5);
        AppUtils.writeFloat(parcel, 6, value6);
        AppUtils.writeInt(parcel, 7, number7);
        AppUtils.writeBoolean(parcel, 8, flag8);
        AppUtils.writeBoolean(parcel, 9, flag9);
        AppUtils.writeBoolean(parcel, 10, flag10);
        AppUtils.finishObjectHeader(parcel, start);
    }
}
