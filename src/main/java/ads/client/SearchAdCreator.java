/*
 * AdCreator for search ads, built like the interstitial one but without a listener. It yields an
 * empty placeholder, an ad manager from the remote service, or one from the local factory.
 */
package ads.client;

import android.content.Context;

import androidx.appcompat.widget.k4_2;

import com.google.android.gms.internal.ads.kf0;

public final class SearchAdCreator extends AdCreator {

    public final Context context;
    public final AdSizeParcel adSize;
    public final String adUnitId;
    public final k4_2 adFactory;

    public SearchAdCreator(k4_2 factory, Context context, AdSizeParcel adSize, String adUnitId) {
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adFactory = factory;
    }

    @Override
    public final Object createPlaceholder() {
        k4_2.f(context, "search");
        return new AdResult();
    }

    @Override
    public final Object createFromService(AdServiceProxy adServiceProxy) {
        // No listener is sent to the service, so the constant 242402000 follows the unit id
        // directly.
        return adServiceProxy.createSearchAdManager(new wrapper.Wrapper(context), adSize, adUnitId, 242402000);
    }

    @Override
    public final Object createFromFactory() {
        // null fills the listener slot and 3 is the last argument, where InterstitialAdCreator
        // passes its listener and 2.
        return ((kf0) adFactory.M).q(context, adSize, adUnitId, null, 3);
    }
}
