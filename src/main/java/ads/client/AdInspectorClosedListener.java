/*
 * Binder callback that receives a MetaRecord when the ad inspector closes.
 */
package ads.client;

import android.os.IInterface;

public interface AdInspectorClosedListener extends IInterface {
    void onAdInspectorClosed(MetaRecord metaRecord);
}
