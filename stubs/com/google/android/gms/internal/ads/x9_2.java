// Stand-in for a Google Mobile Ads internal class (obfuscated x9_2): the JS engine load timeout task.
package com.google.android.gms.internal.ads;

public final class x9_2 implements Runnable {
    public final Object[] args;

    public x9_2(Object config, Object factory, Object engine, java.util.List pending, long start, int kind) {
        this.args = new Object[] {config, factory, engine, pending, start, kind};
    }

    @Override
    public void run() {
    }
}
