// Stand-in for Google Mobile Ads' proxy to a remote IOutOfContextTesterCreator (not served): it
// keeps the binder.
package ads.client;

import android.os.IBinder;

public final class r1_2 {
    public final IBinder binder;

    public r1_2(IBinder binder) {
        this.binder = binder;
    }
}
