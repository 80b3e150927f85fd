/*
 * Holds a lite ads SDK name and two version numbers and writes them to a Parcel as fields 1 to 3
 * inside a header block. CREATOR rebuilds instances on the reading side.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class LiteSdkVersionsParcel extends parcelbase.AbstractParcelable {
    /**
     * Android finds this static CREATOR field by name when it unparcels the type, so the field
     * name must stay as it is.
     */
    public static final Parcelable.Creator<LiteSdkVersionsParcel> CREATOR = new creator.IndexedCreator(27);

    public final int adsDynamiteVersion;
    public final int sdkVersionLite;

    public final String name;

    /**
     * The constructor takes name first, although name is written last as field 3, so callers must
     * follow this argument order, not the field ids.
     */
    public LiteSdkVersionsParcel(String name, int adsDynamiteVersion, int sdkVersionLite) {
        this.adsDynamiteVersion = adsDynamiteVersion;
        this.sdkVersionLite = sdkVersionLite;
        this.name = name;
    }

    /**
     * Readers match fields 1 to 3 by id, so these ids must stay stable. headerPosition must reach
     * finishHeader after the last field is written.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = writer.AppUtils.beginHeader(parcel, 20293);
        writer.AppUtils.writeInt(parcel, 1, this.adsDynamiteVersion);
        writer.AppUtils.writeInt(parcel, 2, this.sdkVersionLite);
        writer.AppUtils.writeString(parcel, 3, this.name);
        writer.AppUtils.finishHeader(parcel, headerPosition);
    }
}
