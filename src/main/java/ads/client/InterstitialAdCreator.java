package ads.client;

import android.content.Context;

import androidx.appcompat.widget.k4_2;

import com.google.android.gms.internal.ads.kf0;
import com.google.android.gms.internal.ads.sm;
import com.google.android.gms.internal.ads.um;

/**
 * AdCreator for interstitial ads. It holds the context, size, unit id and listener, and produces
 * the ad manager in one of three ways: as an empty placeholder, through a call to the remote
 * service, or from the local factory.
 */
public final class InterstitialAdCreator extends AdCreator {

    public final Context context;
    public final AdSizeParcel adSize;
    public final String adUnitId;
    /**
     * The field is declared as um but the constructor assigns an sm, so sm must be a subtype of
     * um.
     */
    public final um adListener;
    public final k4_2 adFactory;


    public InterstitialAdCreator(k4_2 factory, Context context, AdSizeParcel adSize, String adUnitId, sm listener) {
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adListener = listener;
        this.adFactory = factory;
    }

    @Override
    public final Object createPlaceholder() {
        k4_2.f(context, "interstitial");
        return new AdResult();
    }

    @Override
    public final Object createFromService(AdServiceProxy adServiceProxy) {
        // The context is wrapped in a new wrapper.Wrapper for the service call, and the same
        // constant 242402000 that AdManagerCreatorProxy writes is passed after the listener.
        return adServiceProxy.createInterstitialAdManager(new wrapper.Wrapper(context), adSize, adUnitId, adListener, 242402000);
    }

    @Override
    public final Object createFromFactory() {
        // adFactory.M is cast to kf0, which throws ClassCastException if it holds any other type.
        // The last argument is 2 here, while SearchAdCreator passes 3.
        return ((kf0) adFactory.M).q(context, adSize, adUnitId, adListener, 2);
    }
}
