// Stand-in for WorkManager's WorkForegroundRunnable (gone from work-runtime 2.10): the spec, worker, result,
// updater and context of a foreground work.
package workutil;

public final class ForegroundTask {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("WorkForegroundRunnable");
    public androidx.work.impl.model.WorkSpec spec;
    public androidx.work.ListenableWorker worker;
    public androidx.work.impl.utils.futures.SettableFuture result;
    public ForegroundUpdater updater;
    public android.content.Context context;
}
