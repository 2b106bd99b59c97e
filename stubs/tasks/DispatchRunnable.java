// Stand-in for the Facebook SDK's ANR detector runnable as merged into tasks.DispatchRunnable (a kind-switched
// Runnable of the shipped build): only the constructor that AnrDetector calls.
package tasks;

public final class DispatchRunnable {
    public final int kind;

    public DispatchRunnable(int kind) {
        this.kind = kind;
    }
}
