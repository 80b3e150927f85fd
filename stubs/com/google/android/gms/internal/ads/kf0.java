// Stand-in for Google Mobile Ads' local ad manager factory (not served): with no SDK here, every
// ad manager it makes is the blank placeholder.
package com.google.android.gms.internal.ads;

import android.content.Context;

import ads.client.AdSizeParcel;
import ads.client.AdResult;

public final class kf0 {
    /** Makes an ad manager of the given type for the ad unit. */
    public Object q(Context context, AdSizeParcel request, String adUnitId, um adapterCreator, int type) {
        return new AdResult();
    }
}
