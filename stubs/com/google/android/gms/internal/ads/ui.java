// Stand-in for a Google Mobile Ads internal class (obfuscated ui).
package com.google.android.gms.internal.ads;

public class ui {
    public void m(android.view.View view, Xl state) {
    }
}
