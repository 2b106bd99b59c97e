// Stand-in for Xiaomi OT-PubSub analytics SDK's tracker state (merged kind-switched holder) (the SDK is not on Maven Central; names as used in the shipped build)
package app.pubsub;

import common.EventInfo;

import java.util.Map;

import pubsub.PubSubConfig;

public class SimplifiedAppStore {
    public static volatile SimplifiedAppStore instance;

    public final int kind;
    public PubSubConfig config;
    public EventInfo eventInfo;

    public SimplifiedAppStore(int kind) {
        this.kind = kind;
    }

    public SimplifiedAppStore(int kind, boolean unused) {
        this.kind = kind;
    }

    /** Kind 23: a future's success and failure callbacks (ReceiverDelegate.subscribe). */
    public Object success;
    public Object failure;

    public SimplifiedAppStore(int kind, Object success, Object failure, boolean unused) {
        this.kind = kind;
        this.success = success;
        this.failure = failure;
    }

    public void publish(String topic, String eventId, String eventName, Map data, boolean isCta) {
        if (config != null) {
            SdkInstances.addTrackMessage(null, config.projectId, topic, eventName, data, isCta);
        }
    }
}
