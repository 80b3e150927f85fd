/*
 * Binder interface reporting that an ad loaded or failed to load.
 */
package ads.client;

import android.os.IInterface;

public interface AdLoadCallback extends IInterface {
    void onAdLoaded();

    void onAdFailedToLoad(MetaRecord error);
}
