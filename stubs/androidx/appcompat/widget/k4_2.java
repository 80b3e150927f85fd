// Stand-in for Google Mobile Ads' internal client API access (not served): M
// is the local ad manager factory, f notes that a placeholder ad manager was made.
package androidx.appcompat.widget;

import android.content.Context;

import com.google.android.gms.internal.ads.kf0;

public final class k4_2 {
    public final Object M = new kf0();

    /** Notes a placeholder of the ad type; with no SDK here there is nowhere to report it. */
    public static void f(Context context, String adType) {
    }
}
