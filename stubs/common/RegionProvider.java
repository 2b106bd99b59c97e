// Stand-in for Xiaomi OT-PubSub analytics SDK's region settings (the SDK is not on Maven Central; names as used in the shipped build)
package common;

public final class RegionProvider {
    public static boolean international;
    public static String region;
    public static boolean regionOverridden;
}
