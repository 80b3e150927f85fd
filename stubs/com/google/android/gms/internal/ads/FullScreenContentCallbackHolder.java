// Stand-in for the place inside Google Mobile Ads (not served) where a full-screen ad keeps its
// FullScreenContentCallback ({@code M}), and for how a shown ad reports: shown, then dismissed. As
// with the real SDK, an ad shows once; showing it again reports a failure to show.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenContentCallbackHolder {
    public FullScreenContentCallback M;
    private boolean shown;

    /** The blank ad is shown: it reports shown and an impression now, and dismissed next. */
    public void show() {
        final FullScreenContentCallback callback = M;
        if (shown) {
            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToShowFullScreenContent(
                        new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads")));
            }
            return;
        }
        shown = true;
        if (callback == null) {
            return;
        }
        callback.onAdShowedFullScreenContent();
        callback.onAdImpression();
        // Dismissal follows on the next main-loop turn without any user action, whereas a real ad
        // is dismissed when the user closes it.
        new Handler(Looper.getMainLooper()).post(callback::onAdDismissedFullScreenContent);
    }
}
