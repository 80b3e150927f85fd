// Stand-in for Google Mobile Ads' internal mobile-ads singleton (not served): f is what
// MobileAds.initialize hands on to; with no SDK to start, initialisation completes at once.
package ads.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;

public final class h2_2 {
    private static final h2_2 INSTANCE = new h2_2();

    /** Done once the user approves crash data collection. */
    public final TaskCompletionSource<Void> h = new TaskCompletionSource<>();

    private h2_2() {
    }

    public static h2_2 e() {
        return INSTANCE;
    }

    /** Reports initialisation complete to the listener on the main thread. */
    public void f(Context context, OnInitializationCompleteListener listener) {
        if (listener == null) {
            return;
        }
        // Ignores the context, unlike Google Mobile Ads, which starts its SDK with it.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(Collections::emptyMap));
    }
}
