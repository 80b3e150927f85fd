// Stand-in for Google Mobile Ads' internal IAdLoader binder interface (not served).
package ads.client;

import android.os.IInterface;

public interface AdLoader extends IInterface {
    void loadAd(AdRequestParcel request);
}
