// Stand-in for the Google Mobile Ads mediation adapter creator implementation (obfuscated T9_2), a V9_2; TaskRunner
// builds one as the loader that puts a script page into a JS engine.
package com.google.android.gms.internal.ads;

public class T9_2 extends V9_2 implements Runnable {
    public V9_2 engine;
    public String html;
    public int mode;

    public T9_2() {
    }

    public T9_2(V9_2 engine, String html, int mode) {
        this.engine = engine;
        this.html = html;
        this.mode = mode;
    }

    @Override
    public void run() {
    }
}
