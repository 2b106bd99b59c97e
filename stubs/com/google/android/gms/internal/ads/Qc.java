// Stand-in for the Google Mobile Ads background executor service (obfuscated Qc): runs tasks on one
// background thread.
package com.google.android.gms.internal.ads;

import com.google.android.material.textfield.v_2;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class Qc implements Executor {
    private final Executor delegate = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }

    /** Runs the task on the background thread and gives its future (BaseMediaController.getResult). */
    public ListenableFuture<Object> a(v_2 task) {
        ListenableFutureTask<Object> future = ListenableFutureTask.create(task);
        execute(future);
        return future;
    }
}
