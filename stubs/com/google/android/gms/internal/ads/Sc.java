// Stand-in for a Google Mobile Ads internal class (obfuscated Sc): a settable future. a completes it
// with a value, b fails it, f runs a listener on its executor once it is done.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Sc extends hq {
    public Object result;
    public Throwable error;
    public boolean done;
    private final List<Object[]> listeners = new ArrayList<>();

    public Sc() {
        super(null);
    }

    public void a(Object service) {
        complete(service, null);
    }

    public void b(Throwable error) {
        complete(null, error);
    }

    @Override
    public void f(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!done) {
                listeners.add(new Object[] {listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }

    private void complete(Object value, Throwable failure) {
        List<Object[]> pending;
        synchronized (this) {
            if (done) {
                return;
            }
            result = value;
            error = failure;
            done = true;
            pending = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] entry : pending) {
            ((Executor) entry[1]).execute((Runnable) entry[0]);
        }
    }
}
