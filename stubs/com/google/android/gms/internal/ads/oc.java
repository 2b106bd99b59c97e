// Stand-in for a merged holder of the shipped build under an obfuscated GMA name (com.google.android.gms.internal.ads.oc): here the OT-PubSub tracker (u = state, v = context, w = config, x = screen receiver, z = worker)
package com.google.android.gms.internal.ads;

import java.util.concurrent.ThreadPoolExecutor;

public class oc {
    public static ThreadPoolExecutor z;

    public final int kind;
    public Object u;
    public Object v;
    public Object w;
    public Object x;

    public oc(int kind, boolean unused) {
        this.kind = kind;
    }
}
