// Stand-in for Xiaomi OT-PubSub analytics SDK's debug switch value (the SDK is not on Maven Central; names as used in the shipped build)
package util;

public final class DebugProperties {
    public static String expectedValue = "";
}
