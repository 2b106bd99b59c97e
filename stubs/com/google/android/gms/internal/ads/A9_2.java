// Stand-in for a Google Mobile Ads internal class (obfuscated A9_2): the /requestReload handler of a loading JS engine.
package com.google.android.gms.internal.ads;

public final class A9_2 {
    public final Object config;
    public final Object engine;
    public final Object holder;

    public A9_2(Object config, Object engine, Object holder) {
        this.config = config;
        this.engine = engine;
        this.holder = holder;
    }
}
