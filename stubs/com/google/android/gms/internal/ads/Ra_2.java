// Stand-in for Google Mobile Ads' NativeAd implementation (minified Ra_2): a its client (M1 destroys the ad).
package com.google.android.gms.internal.ads;

public class Ra_2 {
    public final Client a = new Client();

    public static final class Client {
        public boolean destroyed;

        public void M1() throws android.os.RemoteException {
            destroyed = true;
        }
    }
}
