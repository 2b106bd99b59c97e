// Stand-in for a Google Mobile Ads internal class (obfuscated hq): a task future; f runs a listener on an executor.
package com.google.android.gms.internal.ads;

public class hq {
    public final Object value;

    public hq(Object value) {
        this.value = value;
    }

    public void f(Runnable listener, java.util.concurrent.Executor executor) {
        executor.execute(listener);
    }
}
