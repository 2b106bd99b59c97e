// Stand-in for Xiaomi OT-PubSub analytics SDK's message queue (the SDK is not on Maven Central; names as used in the shipped build)
package app.pubsub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SdkInstances {
    public static final List<Map<String, Object>> messages = new ArrayList<>();

    public static void addTrackMessage(SdkInstances owner, String projectId, String topic, String eventName, Map data, boolean hasAd) {
        Map<String, Object> message = new HashMap<>();
        message.put("projectId", projectId);
        message.put("topic", topic);
        message.put("eventName", eventName);
        message.put("data", data);
        message.put("hasAd", hasAd);
        synchronized (messages) {
            messages.add(message);
        }
    }
}
