/*
 * Binder interface with no methods, used as the metadata-changed listener type.
 */
package ads.client;

import android.os.IInterface;

public interface IOnAdMetadataChangedListener extends IInterface {
}
