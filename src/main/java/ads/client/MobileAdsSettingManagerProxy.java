/*
 * Forwards mobile-ads setting calls through an IBinder under the IMobileAdsSettingManager
 * descriptor, each method building a parcel from Y() and passing it on with its own fixed code.
 * Only getAdapterInfos reads a reply; every other method sends and returns without a result.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.cl;
import com.google.android.gms.internal.ads.nb_2;
import com.google.android.gms.internal.ads.pb_2;
import com.google.android.gms.internal.ads.um;
import com.google.android.gms.internal.ads.xk;

import java.util.ArrayList;
import java.util.List;

import wrapper.ObjectWrapper;

public final class MobileAdsSettingManagerProxy extends nb_2 implements MobileAdsSettingManager {
    public MobileAdsSettingManagerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager", 0);
    }

    @Override
    public final void initialize(ObjectWrapper objectWrapper, String str) {
        Parcel data = Y();
        data.writeString(null);
        pb_2.e(data, objectWrapper);
        L2(data, 6);
    }

    @Override
    public final void setRequestConfiguration(cl configuration) {
        Parcel data = Y();
        pb_2.e(data, configuration);
        L2(data, 12);
    }

    @Override
    public final void registerAdapterCreator(um adapterCreator) {
        Parcel data = Y();
        pb_2.e(data, adapterCreator);
        L2(data, 11);
    }

    @Override
    public final void setAppVersion(String str) {
        Parcel data = Y();
        data.writeString(str);
        L2(data, 18);
    }

    @Override
    public final void setListener(ListenerParcel listenerParcel) {
        Parcel data = Y();
        pb_2.c(data, listenerParcel);
        L2(data, 14);
    }

    @Override
    public final List getAdapterInfos() {
        // The reply is decoded into a typed list with xk.CREATOR and then recycled, so only the
        // returned list stays usable afterwards.
        Parcel reply = F1(Y(), 13);
        ArrayList createTypedArrayList = reply.createTypedArrayList(xk.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void initialize() {
        L2(Y(), 1);
    }
}
