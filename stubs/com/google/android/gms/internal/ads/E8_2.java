// Stand-in for the Google Mobile Ads local ad manager creator (obfuscated E8_2): no ad SDK runs here,
// so it makes no ad manager (no fill).
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzq;

public final class E8_2 {
    public Object y(Context context, zzq adSize, String adUnitId, V9_2 adapterCreator, int type) {
        return null;
    }
}
