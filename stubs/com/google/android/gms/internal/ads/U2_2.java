// Stand-in for a Google Mobile Ads internal class (obfuscated U2_2): a queue u of pending entries.
package com.google.android.gms.internal.ads;

public class U2_2 {
    public final java.util.concurrent.BlockingQueue<Object> u = new java.util.concurrent.LinkedBlockingQueue<>();
}
