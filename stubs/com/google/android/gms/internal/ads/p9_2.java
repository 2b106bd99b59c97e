// Stand-in for Google Mobile Ads' InterstitialAd implementation (minified p9_2): c its client
// (P2 sets the paid-event listener).
package com.google.android.gms.internal.ads;

import android.app.Activity;

public class p9_2 extends z4.a_2 {
    public final Client c = new Client();
    public p4.s_2 responseInfo;
    public p4.FullScreenContentCallback callback;

    @Override
    public p4.s_2 a() {
        return responseInfo;
    }

    @Override
    public void c(p4.FullScreenContentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void d(Activity activity) {
    }

    public static final class Client {
        public u4.J0_2 paidListener;

        public void P2(u4.J0_2 listener) throws android.os.RemoteException {
            this.paidListener = listener;
        }
    }
}
