// Stand-in for Google Mobile Ads' internal main-thread handler holder (not served).
package threading;

import android.os.Handler;
import android.os.Looper;

public final class HandlerHolder {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private HandlerHolder() {
    }
}
