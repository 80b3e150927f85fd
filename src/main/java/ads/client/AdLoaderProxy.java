package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.nb_2;
import com.google.android.gms.internal.ads.pb_2;

/**
 * loadAd uses transaction code 1, and the whole request travels as one AdRequestParcel.
 */
public final class AdLoaderProxy extends nb_2 implements AdLoader {
    public AdLoaderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdLoader", 0);
    }

    @Override
    public final void loadAd(AdRequestParcel adRequestParcel) {
        Parcel data = Y();
        pb_2.c(data, adRequestParcel);
        L2(data, 1);
    }
}
