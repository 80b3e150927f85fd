// Stand-in for Google Mobile Ads' binder proxy base (not served): it sends calls to a remote
// binder under an interface descriptor.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class nb_2 implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public nb_2(IBinder remote, String descriptor, int unused) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /** A parcel for a call, starting with the interface token. */
    public final Parcel Y() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends the call and returns the reply, after its exception header is read. */
    public final Parcel F1(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            reply.recycle();
            throw new IllegalStateException(e);
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    /** Sends the call and drops the reply once its exception header is read. */
    public final void L2(Parcel data, int code) {
        F1(data, code).recycle();
    }
}
