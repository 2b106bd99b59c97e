// Stand-in for the kind-switched Runnable of the shipped build's GMA internals (obfuscated com.google.android.gms.internal.ads.Gi): kind 18 is Firebase Analytics' delayed-runner body, which fires the runner
package com.google.android.gms.internal.ads;

import app.analytics.DelayedRunner;

public final class Gi implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public Gi(int kind, Object target, Object arg, boolean unused) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (kind == 18) {
            ((DelayedRunner) target).fire();
        }
    }
}
