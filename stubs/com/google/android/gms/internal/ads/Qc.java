// Stand-in for the Google Mobile Ads background executor service (obfuscated Qc): runs tasks on one
// background thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class Qc implements Executor {
    private final Executor delegate = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
