// Stand-in for Google Mobile Ads' internal IMuteThisAdReason binder interface (not served).
package ads.client;

import android.os.IInterface;

public interface IMuteThisAdReason extends IInterface {
    String getId();

    String getDescription();
}
