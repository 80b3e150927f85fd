// Stand-in for Play services' internal root telemetry configuration (private to the library).
package connection;

import android.os.Parcel;
import android.os.Parcelable;

import ads.client.ParcelCreator;
import writer.AppUtils;

public final class FlagsRecord implements Parcelable {
    public static final Parcelable.Creator<FlagsRecord> CREATOR = new ParcelCreator(24);

    public final int version;
    public final boolean methodInvocationTelemetryEnabled;
    public final boolean methodTimingTelemetryEnabled;
    public final int batchPeriodMillis;
    public final int maxMethodInvocationsInBatch;

    public FlagsRecord(int version, boolean methodInvocationTelemetryEnabled,
            boolean methodTimingTelemetryEnabled, int batchPeriodMillis, int maxMethodInvocationsInBatch) {
        this.version = version;
        this.methodInvocationTelemetryEnabled = methodInvocationTelemetryEnabled;
        this.methodTimingTelemetryEnabled = methodTimingTelemetryEnabled;
        this.batchPeriodMillis = batchPeriodMillis;
        this.maxMethodInvocationsInBatch = maxMethodInvocationsInBatch;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes each field under the id its reader (ParcelCreator) reads it by. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = AppUtils.beginObjectHeader(parcel, 20293);
        AppUtils.writeInt(parcel, 1, version);
        AppUtils.writeBoolean(parcel, 2, methodInvocationTelemetryEnabled);
        AppUtils.writeBoolean(parcel, 3, methodTimingTelemetryEnabled);
        AppUtils.writeInt(parcel, 4, batchPeriodMillis);
        AppUtils.writeInt(parcel, 5, maxMethodInvocationsInBatch);
        AppUtils.finishObjectHeader(parcel, start);
    }
}
