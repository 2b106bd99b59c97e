// Stand-in for Xiaomi OT-PubSub analytics SDK's SDK setup helper (the SDK is not on Maven Central; names as used in the shipped build)
package app.pubsub;

public final class SdkUtils {
    public static void init() {
    }
}
