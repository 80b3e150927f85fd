// Stand-in for Google Mobile Ads' internal client API of the remote ads service (not served): the
// calls that make ad managers.
package ads.client;

import com.google.android.gms.internal.ads.um;

import wrapper.Wrapper;

public interface AdServiceProxy {
    Object createInterstitialAdManager(Wrapper context, AdSizeParcel adSize, String adUnitId, um adapterCreator,
            int version);

    Object createSearchAdManager(Wrapper context, AdSizeParcel adSize, String adUnitId, int version);
}
