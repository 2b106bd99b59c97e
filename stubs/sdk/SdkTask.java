// Stand-in for WorkManager's WorkForegroundUpdater task (a lambda in work-runtime): completes the result.
package sdk;

public final class SdkTask implements Runnable {
    public final Object updater;
    public final androidx.work.impl.utils.futures.SettableFuture result;
    public final java.util.UUID id;
    public final Object info;
    public final android.content.Context context;
    public final int kind;

    public SdkTask(Object updater, androidx.work.impl.utils.futures.SettableFuture result, java.util.UUID id, Object info, android.content.Context context, int kind) {
        this.updater = updater;
        this.result = result;
        this.id = id;
        this.info = info;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only sets null; WorkManager starts foreground work first, failing result on errors.
        result.set(null);
    }
}
