/*
 * Forwards AdLoadCallback events through an IBinder under the IAdLoadCallback descriptor; loaded
 * goes as code 1 and failed as code 2 with the error, matching the codes AdLoadCallbackWrapper.U3
 * dispatches on.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.nb_2;
import com.google.android.gms.internal.ads.pb_2;

public final class AdLoadCallbackProxy extends nb_2 implements AdLoadCallback {
    public AdLoadCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdLoadCallback", 0);
    }

    @Override
    public final void onAdLoaded() {
        L2(Y(), 1);
    }

    @Override
    public final void onAdFailedToLoad(MetaRecord error) {
        Parcel data = Y();
        pb_2.c(data, error);
        L2(data, 2);
    }
}
