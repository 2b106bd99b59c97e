// Stand-in for WorkManager's DelayedWorkTracker (its scheduler field is package-private in work-runtime).
package scheduling;

public final class DelayedScheduler {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("DelayedWorkTracker");
    public androidx.work.impl.Scheduler scheduler;
}
