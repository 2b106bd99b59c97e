// Stand-in for a Google Mobile Ads internal class (obfuscated mc): a client source.
package com.google.android.gms.internal.ads;

public class mc {
    public Object client;

    public Object b() {
        return client;
    }
}
