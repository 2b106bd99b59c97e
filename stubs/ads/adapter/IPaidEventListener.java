// Stand-in for the Google Mobile Ads IOnPaidEventListener interface.
package ads.adapter;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzs;

public interface IPaidEventListener extends IInterface {
    boolean isPaidEventAvailable();

    void onPaidEvent(zzs value);
}
