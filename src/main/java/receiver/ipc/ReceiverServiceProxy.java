/*
 * Client-side binder proxy. sendEvents writes the interface token, a 1 marking that a Bundle
 * follows, and then the bundle. It then makes transaction 1 on binder and reads back an int.
 */
package receiver.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.facebook.ppml.receiver.IReceiverService;

public final class ReceiverServiceProxy implements IReceiverService {

    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    public final int sendEvents(Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        int result;

        try {
            data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");

            data.writeInt(1);
            bundle.writeToParcel(data, 0);

            if (!binder.transact(1, data, reply, 0)) {
                int unused = ReceiverServiceStub.DEFAULT_CODE;
            }

            // Rethrows an exception reported by the remote side before the int result is read.
            reply.readException();
            result = reply.readInt();

        } finally {
            // Both parcels are recycled even when the call throws.
            reply.recycle();
            data.recycle();
        }

        return result;
    }
}
