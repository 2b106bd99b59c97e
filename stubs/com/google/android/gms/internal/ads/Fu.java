// Stand-in for a Google Mobile Ads internal class (obfuscated Fu): a future listener handing the result to its callback.
// Kind 0: a Runnable task runs; a success/failure pair (SimplifiedAppStore kind 23) gets the settable future's outcome.
package com.google.android.gms.internal.ads;

public class Fu implements Runnable {
    public final hq a;
    public final int b;
    public final Object c;

    public Fu(hq p0, int p1, Object p2) {
        this.a = p0;
        this.b = p1;
        this.c = p2;
    }

    @Override
    public void run() {
        if (c instanceof Runnable) {
            ((Runnable) c).run();
        } else if (c instanceof app.pubsub.SimplifiedAppStore && a instanceof Sc) {
            app.pubsub.SimplifiedAppStore callback = (app.pubsub.SimplifiedAppStore) c;
            Sc future = (Sc) a;
            if (future.error != null) {
                if (callback.failure != null) ((Tc) callback.failure).onFailure(future.error);
            } else if (callback.success != null) {
                ((Uc) callback.success).onSuccess(future.result);
            }
        }
    }
}
