/*
 * Declares one callback taking a zze, which OnAdInspectorClosedStub invokes for code 1.
 */
package ads.adapter;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface IOnAdInspectorClosedListener extends IInterface {
    void onAdInspectorClosed(zze zze);
}
