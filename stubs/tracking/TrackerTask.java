// Stand-in for Xiaomi OT-PubSub analytics SDK's tracker startup task (the SDK is not on Maven Central; names as used in the shipped build)
package tracking;

import com.google.android.gms.internal.ads.oc;

public final class TrackerTask implements Runnable {
    public final oc tracker;
    public final int kind;

    public TrackerTask(oc tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void run() {
        new pubsub.task.PubSubInitTask(tracker, kind).run();
    }
}
