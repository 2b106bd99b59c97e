// Stand-in for a Google Mobile Ads internal class (obfuscated s9_2): loads HTML into a JS engine.
package com.google.android.gms.internal.ads;

public final class s9_2 implements Runnable {
    public final Object engine;
    public final String html;
    public final int mode;

    public s9_2(Object engine, String html, int mode) {
        this.engine = engine;
        this.html = html;
        this.mode = mode;
    }

    @Override
    public void run() {
    }
}
