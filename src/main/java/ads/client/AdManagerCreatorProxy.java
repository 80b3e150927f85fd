/*
 * Client-side proxy that asks a remote IAdManagerCreator to build an ad manager and hands back the
 * binder it returns.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.nb_2;
import com.google.android.gms.internal.ads.pb_2;
import com.google.android.gms.internal.ads.um;

public final class AdManagerCreatorProxy extends nb_2 {
    public AdManagerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdManagerCreator", 0);
    }

    public final IBinder createAdManager(
            wrapper.Wrapper iObjectWrapper,
            AdSizeParcel adSize,
            String adUnitId,
            um adapterCreator,
            int type) {
        // The arguments go into the parcel in a fixed order, and the remote side reads them back
        // in that same order, so reordering or dropping a write would shift every later field.
        Parcel parcel = Y();
        pb_2.e(parcel, iObjectWrapper);
        pb_2.c(parcel, adSize);
        parcel.writeString(adUnitId);
        pb_2.e(parcel, adapterCreator);
        // The constant 242402000 is written between the adapter creator and the type.
        parcel.writeInt(242402000);
        parcel.writeInt(type);
        // Transaction code 2 is sent, and the strong binder is read from the reply before the
        // reply is recycled, because a recycled parcel must not be read.
        Parcel reply = F1(parcel, 2);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder;
    }
}
