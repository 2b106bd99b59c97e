// Stand-in for Firebase Analytics' (play-services-measurement) worker scheduler under the name used here (names of the shipped build; the served artifacts name these internals otherwise)
package app.analytics;

public class Scheduler {
    public void checkOnWorkerThread() {
    }
}
