// Stand-in for Xiaomi OT-PubSub analytics SDK's event header (the SDK is not on Maven Central; names as used in the shipped build)
package common;

import pubsub.PubSubConfig;

public class EventInfo {
    public long timestamp;
    public PubSubConfig config;
}
