// Stand-in for Google Mobile Ads' internal IAdMetadataListener binder interface (not served); it
// declares no call used here.
package ads.client;

import android.os.IInterface;

public interface AdMetadataListener extends IInterface {
}
