/*
 * Reacts to the outcome of an interstitial load. A failure logs under the tag and runs onFailure.
 * A success builds an InterstitialShowCallback from the same context, unit type, reload flag,
 * callbacks and tag, attaches it to the loaded ad, and then hands the ad to onLoaded inside an
 * InterAdPair. All collaborators are fixed at construction, so every ad loaded through one
 * instance shares the same callbacks.
 */
package adsloader;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.kl;

import extra.blue.line.adsmanager.ADUnitType;
import extra.blue.line.adsmanager.InterAdPair;

import od.l_2;

import ads.client.i0_2;
import ads.client.r_2;

public final class InterstitialLoadCallback extends com.google.android.gms.ads.AdLoadCallback {
    public final ADUnitType adUnitType;
    public final Context context;
    public final od.a_2 onClosed;
    public final od.a_2 onFailure;
    public final l_2 onLoaded;
    public final boolean shouldReload;
    public final String tag;

    public InterstitialLoadCallback(Context context, ADUnitType adUnitType, boolean shouldReload, l_2 onLoaded, od.a_2 onFailure, od.a_2 onClosed, String tag) {
        this.tag = tag;
        this.onFailure = onFailure;
        this.onLoaded = onLoaded;
        this.onClosed = onClosed;
        this.shouldReload = shouldReload;
        this.context = context;
        this.adUnitType = adUnitType;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Only onFailure runs on a failed load. The LoadAdError is not read and onClosed is not
        // called here.
        Log.e("StatusLM-->" + this.tag, "Failed ");
        if (this.onFailure != null) {
            this.onFailure.c();
        }
    }

    @Override
    public void onAdLoaded(Object loadedAd) {
        InterstitialAd interstitialAd = (InterstitialAd) loadedAd;
        Log.e("StatusLM-->" + this.tag, "Loaded ");
        String str = this.tag;
        od.a_2 closedCallback = this.onClosed;
        // The show callback takes onClosed before onFailure, the reverse of this class's
        // constructor order, so the two are swapped on purpose in this call.
        InterstitialShowCallback interstitialShowCallback = new InterstitialShowCallback(this.context, this.adUnitType, this.shouldReload, this.onLoaded, closedCallback, this.onFailure, str);
        kl adImpl = (kl) interstitialAd;
        try {
            // lets the checked RemoteException be caught below
            if (false) {
                throw (RemoteException) null;
            }
            // The show callback is passed to a2, wrapped in an r_2, only when the ad's c field is
            // non-null. Otherwise the ad still reaches onLoaded with nothing attached.
            i0_2 client = adImpl.c;
            if (client != null) {
                client.a2(new r_2(interstitialShowCallback));
            }
        } catch (RemoteException e) {
            // The exception is reported with the message and swallowed, so delivery to onLoaded
            // below still happens.
            ee.j_2.g0("#007 Could not call remote method.", e);
        }
        // Attachment comes before delivery. With a null onLoaded the method ends after attaching.
        // The pair holds the interstitial first and null second.
        l_2 loadedCallback = this.onLoaded;
        if (loadedCallback == null) {
            return;
        }
        loadedCallback.b(new InterAdPair(interstitialAd, null));
    }
}
