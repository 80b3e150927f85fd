// Stand-in for Google Mobile Ads' proxy to a remote IOfflineUtilsCreator (not served): it keeps
// the binder.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class uo implements wo {
    public final IBinder binder;

    public uo(IBinder binder) {
        this.binder = binder;
    }
}
