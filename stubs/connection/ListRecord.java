// Stand-in for Play services' internal connection telemetry configuration (private to the library).
package connection;

import android.os.Parcel;
import android.os.Parcelable;

import ads.client.ParcelCreator;
import writer.AppUtils;

public final class ListRecord implements Parcelable {
    public static final Parcelable.Creator<ListRecord> CREATOR = new ParcelCreator(26);

    public final FlagsRecord rootConfiguration;
    public final boolean methodInvocationTelemetryEnabled;
    public final boolean methodTimingTelemetryEnabled;
    public final int[] methodKeyAllowlist;
    public final int maxMethodInvocationsLogged;
    public final int[] methodKeyDisallowlist;

    public ListRecord(FlagsRecord rootConfiguration, boolean methodInvocationTelemetryEnabled,
            boolean methodTimingTelemetryEnabled, int[] methodKeyAllowlist, int maxMethodInvocationsLogged,
            int[] methodKeyDisallowlist) {
        this.rootConfiguration = rootConfiguration;
        this.methodInvocationTelemetryEnabled = methodInvocationTelemetryEnabled;
        this.methodTimingTelemetryEnabled = methodTimingTelemetryEnabled;
        this.methodKeyAllowlist = methodKeyAllowlist;
        this.maxMethodInvocationsLogged = maxMethodInvocationsLogged;
        this.methodKeyDisallowlist = methodKeyDisallowlist;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes each field under the id its reader (ParcelCreator) reads it by. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = AppUtils.beginObjectHeader(parcel, 20293);
        AppUtils.writeParcelable(parcel, 1, rootConfiguration, flags);
        AppUtils.writeBoolean(parcel, 2, methodInvocationTelemetryEnabled);
        AppUtils.writeBoolean(parcel, 3, methodTimingTelemetryEnabled);
        AppUtils.writeIntArray(parcel, 4, methodKeyAllowlist);
        AppUtils.writeInt(parcel, 5, maxMethodInvocationsLogged);
        AppUtils.writeIntArray(parcel, 6, methodKeyDisallowlist);
        AppUtils.finishObjectHeader(parcel, start);
    }
}
