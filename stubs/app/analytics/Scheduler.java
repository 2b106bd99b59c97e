// Stand-in for Firebase Analytics' (play-services-measurement) worker scheduler under the name used here (its internals carry other names; no served package holds them)
package app.analytics;

public class Scheduler {
    public void checkOnWorkerThread() {
    }
}
