// Stand-in for Xiaomi OT-PubSub analytics SDK's setup (the SDK is not on Maven Central; names as used in the shipped build)
package setup;

public final class PubSubSetup {
    public static void init() {
    }
}
