// Stand-in for a Google Mobile Ads internal class (obfuscated fj): the JS engine provider.
package com.google.android.gms.internal.ads;

public class fj {
    public ej engine;

    public ej g() {
        return engine;
    }
}
