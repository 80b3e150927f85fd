package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.nb_2;

/**
 * Wraps a remote binder under the changed-listener descriptor. IOnAdMetadataChangedListener
 * declares no methods.
 */
public final class AdMetadataChangedListenerProxy extends nb_2 implements IOnAdMetadataChangedListener {
    public AdMetadataChangedListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener", 0);
    }
}
