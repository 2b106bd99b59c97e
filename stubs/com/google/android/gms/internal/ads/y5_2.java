// Stand-in for Google Mobile Ads' AppOpenAd implementation (minified y5_2): a its client (u3 sets the
// paid-event listener), b its callbacks (n the full-screen content callback).
package com.google.android.gms.internal.ads;

import android.app.Activity;

public class y5_2 extends r4.b_2 {
    public final Client a = new Client();
    public final Callbacks b = new Callbacks();
    public p4.s_2 responseInfo;

    @Override
    public void c(Activity activity) {
    }

    @Override
    public p4.s_2 e() {
        return responseInfo;
    }

    public static final class Client {
        public u4.J0_2 paidListener;

        public void u3(u4.J0_2 listener) throws android.os.RemoteException {
            this.paidListener = listener;
        }
    }

    public static final class Callbacks {
        public p4.FullScreenContentCallback n;
    }
}
