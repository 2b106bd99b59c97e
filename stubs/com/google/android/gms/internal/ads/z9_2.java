// Stand-in for a Google Mobile Ads internal class (obfuscated z9_2): the /jsLoaded handler of a loading JS engine.
package com.google.android.gms.internal.ads;

public final class z9_2 {
    public final Object config;
    public final long start;
    public final Object factory;
    public final Object engine;

    public z9_2(Object config, long start, Object factory, Object engine) {
        this.config = config;
        this.start = start;
        this.factory = factory;
        this.engine = engine;
    }
}
