// Stand-in for Xiaomi OT-PubSub analytics SDK's configuration (the SDK is not on Maven Central; names as used in the shipped build)
package pubsub;

public class PubSubConfig {
    public String projectId;
    public String privateKeyId;
    public String appId;
    public boolean international;
    public String region;
    public boolean regionOverridden;
    public boolean sendImmediately;
}
