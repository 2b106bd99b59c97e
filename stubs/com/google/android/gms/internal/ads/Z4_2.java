// Stand-in for the Google Mobile Ads binder proxy base (obfuscated Z4_2): writes the interface token
// and makes the binder call.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class Z4_2 implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public Z4_2(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final Parcel u0() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * A failed transact or readException comes out here as an unchecked IllegalStateException; the
     * Google Mobile Ads proxy declares and rethrows RemoteException.
     */
    public final Parcel o3(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }

    public final void A3(Parcel data, int code) {
        o3(data, code).recycle();
    }
}
