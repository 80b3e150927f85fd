package metadata.ait;

import android.os.Parcel;
import android.os.Parcelable;

import mediacore.MetadataBuilder;
import mediacore.MetadataEntry;
import mediacore.StringUtils;
import mediacore.WrappedFormat;

/**
 * Holds one application's control code and full URL. It adds nothing to a metadata builder and has
 * no wrapped format or bytes.
 */
public final class AitEntry implements MetadataEntry {
    // Shared creator class; 21 selects this entry type.
    public static final Parcelable.Creator<AitEntry> CREATOR = new android.support.v4.media.a_2(21);
    public final int controlCode;
    public final String url;

    public AitEntry(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public final void populateMetadata(MetadataBuilder builder) {
    }

    @Override
    public final byte[] getWrappedBytes() {
        return null;
    }

    @Override
    public final WrappedFormat getWrappedFormat() {
        return null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Ait(controlCode=");
        sb.append(this.controlCode);
        sb.append(",url=");
        return StringUtils.appendAndClose(sb, this.url, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The url is written before the control code, so the creator must read them back in this
        // same order.
        parcel.writeString(this.url);
        parcel.writeInt(this.controlCode);
    }
}
