package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdSizeParcel extends parcelbase.AbstractParcelable {
    public static final Parcelable.Creator<AdSizeParcel> CREATOR = new creator.IndexedCreator(27);

    public final int width;
    public final int height;

    public final String name;

    public AdSizeParcel(String name, int width, int height) {
        this.width = width;
        this.height = height;
        this.name = name;
    }

    /**
     * Readers match fields 1 to 3 by id, so these ids must stay stable. headerPosition must reach
     * finishHeader after the last field is written.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = writer.AppUtils.beginHeader(parcel, 20293);
        writer.AppUtils.writeInt(parcel, 1, this.width);
        writer.AppUtils.writeInt(parcel, 2, this.height);
        writer.AppUtils.writeString(parcel, 3, this.name);
        writer.AppUtils.finishHeader(parcel, headerPosition);
    }
}
