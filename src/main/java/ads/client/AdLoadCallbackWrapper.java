/*
 * Receives IAdLoadCallback transactions and relays them to a public AdLoadCallback listener,
 * pairing a load success with the ad object supplied at construction. U3 decodes code 1 as loaded
 * and code 2 as failed, reading a MetaRecord for the failure before passing it on.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.ob_2;
import com.google.android.gms.internal.ads.pb_2;

public final class AdLoadCallbackWrapper extends ob_2 implements AdLoadCallback {
    public final com.google.android.gms.ads.AdLoadCallback callback;
    public final Object loadedAd;

    public AdLoadCallbackWrapper(com.google.android.gms.ads.AdLoadCallback callback, Object loadedAd) {
        super("com.google.android.gms.ads.internal.client.IAdLoadCallback");
        this.callback = callback;
        this.loadedAd = loadedAd;
    }

    @Override
    public final boolean U3(int code, Parcel parcel, Parcel reply) {
        // Unknown codes return false without touching the reply; for example code 3 returns false,
        // while codes 1 and 2 both end with writeNoException and true.
        if (code == 1) {
            onAdLoaded();
        } else {
            if (code != 2) {
                return false;
            }
            MetaRecord error = (MetaRecord) pb_2.a(parcel, MetaRecord.CREATOR);
            pb_2.b(parcel);
            onAdFailedToLoad(error);
        }
        reply.writeNoException();
        return true;
    }

    @Override
    public final void onAdLoaded() {
        // The loaded signal is dropped unless both the listener and the ad are non-null.
        com.google.android.gms.ads.AdLoadCallback listener = callback;
        if (listener != null) {
            Object ad = loadedAd;
            if (ad != null) {
                listener.onAdLoaded(ad);
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(MetaRecord error) {
        com.google.android.gms.ads.AdLoadCallback listener = callback;
        if (listener != null) {
            // Failures reach the listener even when loadedAd is null, converted to the public
            // error type by toLoadError.
            listener.onAdFailedToLoad(error.toLoadError());
        }
    }
}
