// Stand-in for Xiaomi OT-PubSub analytics SDK's publish task (the SDK is not on Maven Central; names as used in the shipped build)
package tracking;

import com.google.android.gms.internal.ads.oc;

import java.util.HashMap;

import pubsub.task.PubSubTask;

public final class PublishTask implements Runnable {
    private final PubSubTask task;

    public PublishTask(oc tracker, String projectId, String data, String topic, HashMap map, boolean sendImmediately) {
        task = new PubSubTask(tracker, topic, projectId, data, map, sendImmediately);
    }

    @Override
    public void run() {
        task.run();
    }
}
