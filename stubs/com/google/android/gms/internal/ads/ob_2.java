// Stand-in for Google Mobile Ads' binder stub base (not served): a local binder under an
// interface descriptor that hands each incoming call to U3.
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ob_2 extends Binder implements IInterface {
    public ob_2(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** Handles one call; false leaves the code unhandled. */
    public abstract boolean U3(int code, Parcel data, Parcel reply) throws RemoteException;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return U3(code, data, reply) || super.onTransact(code, data, reply, flags);
    }
}
