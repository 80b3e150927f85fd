/*
 * Proxy that wraps a remote binder under the IAdMetadataListener descriptor and adds no members
 * beyond its constructor.
 */
package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.nb_2;

public final class AdMetadataListenerProxy extends nb_2 implements AdMetadataListener {
    public AdMetadataListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdMetadataListener", 0);
    }
}
