// Stand-in for a Google Mobile Ads internal class (obfuscated ui).
package com.google.android.gms.internal.ads;

public class ui {
    public void o(Ri item) {
    }

    public void m(android.view.View view, Xl state) {
    }
}
