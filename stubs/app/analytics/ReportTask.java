// Stand-in for the Facebook SDK's crash report sender as merged into app.analytics.ReportTask (a kind-switched
// Runnable of the shipped build): only the constructor that CrashHandler calls.
package app.analytics;

public final class ReportTask {
    public final int kind;

    public ReportTask(int kind) {
        this.kind = kind;
    }
}
