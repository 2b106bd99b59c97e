// Stand-in for the Google Mobile Ads shared executors (obfuscated Rc): a is the shared Qc.
package com.google.android.gms.internal.ads;

public final class Rc {
    public static final Qc a = new Qc();
}
