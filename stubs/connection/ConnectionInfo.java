// Stand-in for Play services' internal record of one method call (private to the library)
// (telemetry).
package connection;

import android.os.Parcel;
import android.os.Parcelable;

import ads.client.ParcelCreator;
import writer.AppUtils;

public final class ConnectionInfo implements Parcelable {
    public static final Parcelable.Creator<ConnectionInfo> CREATOR = new ParcelCreator(21);

    public final int methodKey;
    public final int resultStatusCode;
    public final int connectionResultStatusCode;
    public final long startTimeMillis;
    public final long endTimeMillis;
    public final String callingModuleId;
    public final String callingEntryPoint;
    public final int serviceId;
    public final int latencyMillis;

    public ConnectionInfo(int methodKey, int resultStatusCode, int connectionResultStatusCode,
            long startTimeMillis, long endTimeMillis, String callingModuleId, String callingEntryPoint,
            int serviceId, int latencyMillis) {
        this.methodKey = methodKey;
        this.resultStatusCode = resultStatusCode;
        this.connectionResultStatusCode = connectionResultStatusCode;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.callingModuleId = callingModuleId;
        this.callingEntryPoint = callingEntryPoint;
        this.serviceId = serviceId;
        this.latencyMillis = latencyMillis;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes each field under the id its reader (ParcelCreator) reads it by. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = AppUtils.beginObjectHeader(parcel, 20293);
        AppUtils.writeInt(parcel, 1, methodKey);
        AppUtils.writeInt(parcel, 2, resultStatusCode);
        AppUtils.writeInt(parcel, 3, connectionResultStatusCode);
        AppUtils.writeLong(parcel, 4, startTimeMillis);
        AppUtils.writeLong(parcel, 5, endTimeMillis);
        AppUtils.writeString(parcel, 6, callingModuleId);
        AppUtils.writeString(parcel, 7, callingEntryPoint);
        AppUtils.writeInt(parcel, 8, serviceId);
        AppUtils.writeInt(parcel, 9, latencyMillis);
        AppUtils.finishObjectHeader(parcel, start);
    }
}
