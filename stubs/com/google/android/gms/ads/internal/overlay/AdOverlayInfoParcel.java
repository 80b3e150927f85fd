// Stand-in for Google Mobile Ads' AdOverlayInfoParcel (not served): what an ad's full-screen
// overlay is opened with. No overlay opens here, so it only keeps what it is made from.
package com.google.android.gms.ads.internal.overlay;

import android.os.IBinder;

import intents.IntentRecord;
import overlay.FloatRecord;
import records.AccountRecord;

/**
 * Not Parcelable here, while the SDK's class is a safe parcelable that it passes to its overlay
 * activity.
 */
public final class AdOverlayInfoParcel {
    public final IntentRecord launchIntent;
    public final AccountRecord versionInfo;
    public final FloatRecord interstitialParameters;
    /** The other fields, in the order they were passed. */
    public final Object[] otherFields;

    public AdOverlayInfoParcel(IntentRecord launchIntent, IBinder binder3, IBinder binder4, IBinder binder5,
            IBinder binder6, String string7, boolean flag8, String string9, IBinder binder10, int int11, int int12,
            String string13, AccountRecord versionInfo, String string16, FloatRecord interstitialParameters,
            IBinder binder18, String string19, String string24, String string25, IBinder binder26, IBinder binder27,
            IBinder binder28, boolean flag29) {
        this.launchIntent = launchIntent;
        this.versionInfo = versionInfo;
        this.interstitialParameters = interstitialParameters;
        this.otherFields = new Object[]{binder3, binder4, binder5, binder6, string7, flag8, string9, binder10, int11,
                int12, string13, string16, binder18, string19, string24, string25, binder26, binder27, binder28, flag29};
    }
}
