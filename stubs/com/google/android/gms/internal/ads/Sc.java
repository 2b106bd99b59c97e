// Stand-in for a Google Mobile Ads internal class (obfuscated Sc).
package com.google.android.gms.internal.ads;

public interface Sc {
    void a(Object service);

    void b(Throwable error);
}
