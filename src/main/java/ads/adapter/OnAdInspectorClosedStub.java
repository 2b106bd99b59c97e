/*
 * Turns a W3 call with code 1 into a call to onAdInspectorClosed, which stays abstract for
 * subclasses to implement.
 */
package ads.adapter;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.a5_2;
import com.google.android.gms.internal.ads.b5_2;

public abstract class OnAdInspectorClosedStub extends a5_2 implements IOnAdInspectorClosedListener {
    public OnAdInspectorClosedStub() {
        super("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
    }

    @Override
    public final boolean W3(int i, Parcel parcel, Parcel reply) {
        // Any other code returns false without reading or writing either parcel.
        if (i != 1) {
            return false;
        }
        zze result = (zze) b5_2.a(parcel, zze.CREATOR);
        b5_2.b(parcel);
        // The listener runs before writeNoException, so if it throws, the reply never gets its
        // no-exception marker.
        onAdInspectorClosed(result);
        reply.writeNoException();
        return true;
    }
}
