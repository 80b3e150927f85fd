// Stand-in for Google Mobile Ads' internal IMobileAdsSettingManager binder interface (not served):
// the calls its proxy sends.
package ads.client;

import android.os.IInterface;

import com.google.android.gms.internal.ads.cl;
import com.google.android.gms.internal.ads.um;

import java.util.List;

import wrapper.ObjectWrapper;

public interface MobileAdsSettingManager extends IInterface {
    void initialize(ObjectWrapper context, String appId);

    void setRequestConfiguration(cl configuration);

    void registerAdapterCreator(um adapterCreator);

    void setAppVersion(String version);

    void setListener(ListenerParcel listener);

    List getAdapterInfos();

    void initialize();
}
