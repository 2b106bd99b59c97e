// Stand-in for a Google Mobile Ads internal class (obfuscated dd): the player listener.
package com.google.android.gms.internal.ads;

public interface dd {
    void f();

    void c(String event, String... params);
}
