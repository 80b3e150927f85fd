// Stand-in for Google Mobile Ads' proxy to a remote IMobileAdsSettingManagerCreator (not served):
// it keeps the binder.
package ads.client;

import android.os.IBinder;

public final class c1_2 {
    public final IBinder binder;

    public c1_2(IBinder binder) {
        this.binder = binder;
    }
}
