// Stand-in for Google Mobile Ads' internal parcel of one binder (not served).
package holders;

import android.os.IBinder;

public final class BinderHolder {
    public final IBinder binder;

    public BinderHolder(IBinder binder) {
        this.binder = binder;
    }
}
