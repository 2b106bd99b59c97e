// Stand-in for a Google Mobile Ads internal class (obfuscated Tk).
package com.google.android.gms.internal.ads;

public class Tk {
    public Sink w;

    public interface Sink {
        void b(String value);
    }
}
