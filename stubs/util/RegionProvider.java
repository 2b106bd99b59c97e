// Stand-in for Xiaomi OT-PubSub analytics SDK's region lookup (the SDK is not on Maven Central; names as used in the shipped build)
package util;

public final class RegionProvider {
    public static String getRegion() {
        String region = common.RegionProvider.region;
        return region != null ? region : java.util.Locale.getDefault().getCountry();
    }
}
