/*
 * Turns an IBinder into the receiver interface. A null binder gives null, and a binder whose local
 * interface matches the descriptor is returned as that object. Any other binder, such as one from
 * another process, is wrapped in a ReceiverServiceProxy.
 */
package receiver.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.facebook.ppml.receiver.IReceiverService;

public abstract class ReceiverServiceStub extends Binder
    implements IReceiverService {

    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    public static IReceiverService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }

        IInterface local = binder.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
        if (local != null && local instanceof IReceiverService) {
            return (IReceiverService) local;
        }

        ReceiverServiceProxy proxy = new ReceiverServiceProxy();
        proxy.binder = binder;
        return proxy;
    }
}
