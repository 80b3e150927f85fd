// Stand-in for Google Mobile Ads' internal wrapper (not served) that carries a FullScreenContentCallback
// to the ad manager client.
package ads.client;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class r_2 {
    public final FullScreenContentCallback callback;

    public r_2(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
