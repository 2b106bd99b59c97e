/*
 * Sends IPaidEventListener calls through Z4_2 under the IOnPaidEventListener descriptor:
 * onPaidEvent as code 1 and isPaidEventAvailable as code 2.
 */
package ads.adapter;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.internal.ads.Z4_2;
import com.google.android.gms.internal.ads.b5_2;

public final class PaidEventListenerProxy extends Z4_2 implements IPaidEventListener {
    public PaidEventListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnPaidEventListener", 0);
    }

    @Override
    public final boolean isPaidEventAvailable() {
        // The reply parcel's first int decides the result, with nonzero meaning true. The parcel
        // is recycled after that single read.
        Parcel transactForResult = o3(u0(), 2);
        ClassLoader classLoader = b5_2.a;
        boolean result = transactForResult.readInt() != 0;
        transactForResult.recycle();
        return result;
    }

    @Override
    public final void onPaidEvent(zzs zzs) {
        // The zzs goes into the parcel from u0 through b5_2.c before A3 sends it under code 1. No
        // reply is read.
        Parcel obtainRequestParcel = u0();
        b5_2.c(obtainRequestParcel, zzs);
        A3(obtainRequestParcel, 1);
    }
}
