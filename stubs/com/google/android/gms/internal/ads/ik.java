// Stand-in for a Google Mobile Ads internal class (obfuscated ik): hands an event to a callback.
package com.google.android.gms.internal.ads;

public final class ik implements Runnable {
    public final Object callback;
    public final int kind;
    public final Object event;

    public ik(Object callback, int kind, Object event) {
        this.callback = callback;
        this.kind = kind;
        this.event = event;
    }

    @Override
    public void run() {
    }
}
