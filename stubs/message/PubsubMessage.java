// Stands in for the Pub/Sub uploader's message row (not served): id, topic, channel, data,
// attributes, status (1 = to be sent encrypted) and timestamp.
package message;

import java.util.Map;

public final class PubsubMessage {
    public final long id;
    public final String topic;
    public final String channel;
    public final String data;
    public final Map<Object, Object> attributes;
    public final int status;
    public final long timestamp;

    public PubsubMessage(long id, String topic, String channel, String data, Map<Object, Object> attributes, int status, long timestamp) {
        this.id = id;
        this.topic = topic;
        this.channel = channel;
        this.data = data;
        this.attributes = attributes;
        this.status = status;
        this.timestamp = timestamp;
    }
}
