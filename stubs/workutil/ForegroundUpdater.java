// Stand-in for WorkManager's WorkForegroundUpdater (its task executor is private in work-runtime).
package workutil;

public final class ForegroundUpdater {
    public java.util.concurrent.Executor taskExecutor;
}
