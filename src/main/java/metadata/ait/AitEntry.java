/*
 * Carries one parsed entry, a numeric control code and a URL, as a media3 metadata entry that can
 * be written to a Parcel. It adds nothing to MediaMetadata and wraps no other format, so both
 * wrapped getters return null.
 */
package metadata.ait;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.Format;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;

public final class AitEntry implements Metadata.Entry {
    // Shared creator class; 21 selects this entry type.
    public static final Parcelable.Creator<AitEntry> CREATOR = new android.support.v4.media.a_2(21);
    public final int controlCode;
    public final String url;

    public AitEntry(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public final void populateMediaMetadata(MediaMetadata.Builder builder) {
    }

    @Override
    public final byte[] getWrappedMetadataBytes() {
        return null;
    }

    @Override
    public final Format getWrappedMetadataFormat() {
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
        return sb.append(this.url).append(")").toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The URL is written before the control code, so whatever reads the parcel must take them
        // in that order.
        parcel.writeString(this.url);
        parcel.writeInt(this.controlCode);
    }
}
