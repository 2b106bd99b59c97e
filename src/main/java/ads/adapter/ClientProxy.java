/*
 * Passes binder, descriptor and int straight to Z4_2's constructor and adds the IInterface type,
 * with no methods of its own.
 */
package ads.adapter;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.Z4_2;

public final class ClientProxy extends Z4_2 implements IInterface {
    public ClientProxy(IBinder iBinder, String descriptor, int i) {
        super(iBinder, descriptor, i);
    }
}
